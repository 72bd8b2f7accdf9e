/*
 * Wraps a Java Class as a ClassContainer for use when Kotlin reflection is unavailable; two
 * wrappers are equal when they hold equal classes.
 */
package unnamed;

public final class ClassWrapper implements ClassContainer {
    public final Class type;

    public ClassWrapper(Class cls) {
        this.type = cls;
    }

    @Override 
    public final Class getType() {
        return type;
    }

    @Override 
    public final boolean equals(Object obj) {
        // A wrapper is never equal to a bare Class or to another ClassContainer type, so hashCode
        // only needs to agree with the wrapped class.
        if (obj instanceof ClassWrapper) {
            Class type = ((ClassWrapper) obj).type;
            if (this.type.equals(type)) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type + " (Kotlin reflection is not available)";
    }
}
