/*
 * Immutable Parcelable record of a timestamp and three byte blocks, key, iv and tag, each wrapped
 * in a ByteBlob. equals compares all four values, and hashCode feeds the same four to
 * Arrays.hashCode, so the two stay consistent. writeToParcel writes the timestamp under id 1, then
 * turns each blob back into a byte array under ids 2 to 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableKeyBlob extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableKeyBlob> CREATOR = new RecordCreator((byte) 23);
    public final ByteBlob ivBytes;
    public final ByteBlob keyBytes;
    public final long timestamp;
    public final ByteBlob tagBytes;

    public ParcelableKeyBlob(long timestamp, byte[] keyData, byte[] ivData, byte[] tagData) {
        super();
        // Each array passes Checks.notNull before its length is read, and that length is passed
        // with it to ByteBlob.of.
        Checks.notNull(keyData);
        this.keyBytes = ByteBlob.of(keyData.length, keyData);
        Checks.notNull(ivData);
        this.ivBytes = ByteBlob.of(ivData.length, ivData);
        Checks.notNull(tagData);
        this.tagBytes = ByteBlob.of(tagData.length, tagData);
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParcelableKeyBlob) {
            ParcelableKeyBlob parcelableKeyBlob = (ParcelableKeyBlob) obj;
            // The cheap timestamp comparison runs first. Any other type, including null, gives
            // false.
            if (this.timestamp == parcelableKeyBlob.timestamp
                    && ObjectEquality.equal(this.keyBytes, parcelableKeyBlob.keyBytes)
                    && ObjectEquality.equal(this.ivBytes, parcelableKeyBlob.ivBytes)
                    && ObjectEquality.equal(this.tagBytes, parcelableKeyBlob.tagBytes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The order here, timestamp, key, iv, tag, fixes the hash value, so reordering changes
        // hashes without breaking equality.
        Object[] objArr = new Object[4];
        objArr[0] = Long.valueOf(this.timestamp);
        objArr[1] = this.keyBytes;
        ByteBlob byteBlob = this.ivBytes;
        objArr[2] = byteBlob;
        objArr[3] = this.tagBytes;
        return Arrays.hashCode(objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The timestamp is written as a raw long behind an 8-byte header.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeByteArray(parcel, 2, this.keyBytes.toByteArray());
        ParcelWriter.writeByteArray(parcel, 3, this.ivBytes.toByteArray());
        ParcelWriter.writeByteArray(parcel, 4, this.tagBytes.toByteArray());
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
