/*
 * A name with an optional qualifier, compared by value and serialized through a replacement
 * object.
 */
package unnamed;

import java.io.Serializable;

public final class QualifiedName implements Serializable {
    public final String name;
    public final String qualifier;

    /**
     * The first argument is the qualifier and the second is the name. A null or empty qualifier is
     * stored as null, so both forms compare and hash the same.
     */
    public QualifiedName(String str, String str2) {
        this.name = str2;
        this.qualifier = JsonSets.isNullOrEmpty(str) ? null : str;
    }

    /**
     * Java serialization writes a SerializedForm with the qualifier and the name in place of this
     * object.
     */
    private final Object writeReplace() {
        return new SerializedForm(this.qualifier, this.name);
    }

    /**
     * Qualifiers are compared in a null-safe way, while name is expected to be non-null.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof QualifiedName) {
            QualifiedName qualifiedName = (QualifiedName) obj;
            String str = qualifiedName.qualifier;
            String str2 = this.qualifier;
            return (str == null ? str2 == null : str.equals(str2)) && qualifiedName.name.equals(this.name);
        }
        return false;
    }

    /**
     * XORs the name's hash with the qualifier's hash, or with 0 for a null qualifier, which
     * matches equals.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.qualifier;
        return this.name.hashCode() ^ (str != null ? str.hashCode() : 0);
    }
}
