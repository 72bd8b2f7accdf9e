/*
 * Holds seven account fields, five strings and two CredentialInfo objects, as an immutable
 * Parcelable. writeToParcel writes them as one object, with field ids 1 to 7 in constructor order,
 * between a begin call and a finish call on ParcelWriter. CREATOR is a RecordCreator built with
 * 12.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoParcel extends AbstractParcelable {
    public static final Parcelable.Creator<AccountInfoParcel> CREATOR = new RecordCreator((byte) 12);
    public final String accountId;
    public final String email;
    public final String token;
    public final String refreshToken;
    public final String deviceId;
    public final CredentialInfo primary;
    public final CredentialInfo secondary;

    public AccountInfoParcel(String accountId, String email, String token, String refreshToken, String deviceId, CredentialInfo primary, CredentialInfo secondary) {
        this.accountId = accountId;
        this.email = email;
        this.token = token;
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The handle returned here must reach finishObjectHeader after the last field is written.
        // Each writeToParcel in this package passes the same 20293.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.accountId);
        ParcelWriter.writeString(parcel, 2, this.email);
        ParcelWriter.writeString(parcel, 3, this.token);
        ParcelWriter.writeString(parcel, 4, this.refreshToken);
        ParcelWriter.writeString(parcel, 5, this.deviceId);
        // Ids 6 and 7 carry the nested credentials, and the flags i are passed through to them
        // unchanged.
        ParcelWriter.writeParcelable(parcel, 6, this.primary, i);
        ParcelWriter.writeParcelable(parcel, 7, this.secondary, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
