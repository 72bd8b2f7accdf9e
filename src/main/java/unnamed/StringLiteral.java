/*
 * Encoded string value that orders after other value kinds by type rank, then by text length, then
 * lexicographically. Equality and hashing depend only on the text within this class.
 */
package unnamed;

import java.util.Arrays;

public final class StringLiteral extends EncodedValue {
    public final String text;

    public StringLiteral(String text) {
        this.text = text;
    }

    @Override // unnamed.EncodedValue
    public final int typeRank() {
        return EncodedValue.rankOf((byte) 96);
    }

    @Override
    public final int compareTo(Object o) {
        EncodedValue other = (EncodedValue) o;
        int otherRank = other.typeRank();
        int rank = EncodedValue.rankOf((byte) 96);
        // Values of different kinds compare by rank difference alone. An equal rank leads to a
        // cast of the other value to StringLiteral.
        if (rank != otherRank) {
            return rank - other.typeRank();
        }
        // Same type: shorter text first, then lexicographic order.
        String otherText = ((StringLiteral) other).text;
        // For example "zz" precedes "aaa" because length 2 is less than 3, even though "a" sorts
        // first by character.
        if (this.text.length() != otherText.length()) {
            return this.text.length() - otherText.length();
        }
        return this.text.compareTo(otherText);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so no other EncodedValue counts as equal, even with the same
        // text.
        if (o != null && StringLiteral.class == o.getClass()) {
            return this.text.equals(((StringLiteral) o).text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the fixed type rank with the text, so equal texts always hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(EncodedValue.rankOf((byte) 96)), this.text});
    }

    @Override
    public final String toString() {
        // Renders the text between double quotes.
        return StringUtils.build(new StringBuilder("\""), this.text, "\"");
    }
}
