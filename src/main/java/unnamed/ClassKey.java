/*
 * Pairs a class with an exactness flag as a value key, where two keys are equal only when both the
 * class and the flag match.
 */
package unnamed;

public final class ClassKey {
    public final Class type;
    public final boolean exact;

    public ClassKey(Class type, boolean exact) {
        this.type = type;
        this.exact = exact;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassKey) {
            ClassKey key = (ClassKey) other;
            if (key.type.equals(this.type) && key.exact == this.exact) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class hash is XORed with 1000003 and multiplied by it, then XORed with the flag's
        // Boolean hash, so the same class with different flags usually hashes apart.
        int hash = (this.type.hashCode() ^ 1000003) * 1000003;
        return Boolean.valueOf(this.exact).hashCode() ^ hash;
    }
}
