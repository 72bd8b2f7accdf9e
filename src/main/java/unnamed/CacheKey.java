/*
 * Immutable lookup key made of scope, type and name. Equality compares the three fields one by
 * one, and the hash is computed once in the constructor, so map lookups never recompute it.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final ApiInfo scope;
    public final TypeInfo type;
    public final int hash;
    public final String name;

    public CacheKey(ApiInfo scope, TypeInfo type, String name) {
        this.scope = scope;
        this.type = type;
        this.name = name;
        // Arrays.hashCode accepts null elements, so a null scope, type or name still hashes. All
        // fields are final, so the cached value never goes stale.
        this.hash = Arrays.hashCode(new Object[]{scope, type, name});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (!ObjectEquality.equal(this.scope, cacheKey.scope) || !ObjectEquality.equal(this.type, cacheKey.type) || !ObjectEquality.equal(this.name, cacheKey.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
