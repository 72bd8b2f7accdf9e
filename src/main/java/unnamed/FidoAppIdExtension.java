/*
 * Parcelable value holding one app id string; equality, hashing and the parcel form all depend on
 * that string alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FidoAppIdExtension extends AbstractParcelable {
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new TextRegionCreator((byte) 4);
    public final String appId;

    public FidoAppIdExtension(String str) {
        // Checked before storing because equals calls appId.equals without a null test.
        Checks.notNull(str);
        this.appId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FidoAppIdExtension)) {
            return false;
        }
        return this.appId.equals(((FidoAppIdExtension) obj).appId);
    }

    @Override
    public final int hashCode() {
        // A one-element array hashes to 31 plus the string's hash, consistent with equals.
        return Arrays.hashCode(new Object[]{this.appId});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FidoAppIdExtension{appid='");
        return StringUtils.build(sb, this.appId, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The handle returned here must go to finishObjectHeader once the fields, here only the id
        // as field 2, are written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
