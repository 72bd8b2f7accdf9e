/*
 * A serializable WildcardType with exactly one upper bound and an optional single lower bound,
 * both canonicalized through Types. A lower bound forces the upper bound to Object, modelling "?
 * super T". Without one, the type models "? extends T" or a bare "?".
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import androidx.core.util.Preconditions;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Preconditions rejects anything other than one upper bound and at most one lower bound. Each
     * bound must also be non-null and not primitive.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        Preconditions.checkArgument(lowerBounds.length <= 1);
        Preconditions.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            Types.checkNotPrimitive(lowerBounds[0]);
            Preconditions.checkArgument(upperBounds[0] == Object.class);
            lowerBound = Types.canonicalize(lowerBounds[0]);
            upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            Types.checkNotPrimitive(upperBounds[0]);
            lowerBound = null;
            upperBound = Types.canonicalize(upperBounds[0]);
        }
    }

    @Override // java.lang.reflect.WildcardType
    public Type[] getLowerBounds() {
        if (lowerBound != null) {
            // Builds a new array on each call, so callers cannot alter the stored bound.
            return new Type[]{ lowerBound };
        }

        return Types.EMPTY_TYPES;
    }

    @Override // java.lang.reflect.WildcardType
    public Type[] getUpperBounds() {
        return new Type[]{ upperBound };
    }

    @Override
    public boolean equals(Object b) {
        // Can match any WildcardType, not only this class, because the comparison is delegated to
        // Types.equalWildcards.
        return (b instanceof WildcardType) && Types.equalWildcards(this, (WildcardType) b);
    }

    @Override
    public int hashCode() {
        // Without a lower bound the hash is 1 ^ (31 + upper hash). With one it is (31 + lower
        // hash) ^ (31 + upper hash).
        int result = this.lowerBound != null
                ? 31 + this.lowerBound.hashCode() : 1;
        return result ^ (31 + this.upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (this.lowerBound != null) {
            return "? super " + Types.typeName(this.lowerBound);
        }

        // An Object upper bound with no lower bound prints as a bare "?".
        if (this.upperBound == Object.class) {
            return "?";
        }

        return "? extends " + Types.typeName(this.upperBound);
    }
}
