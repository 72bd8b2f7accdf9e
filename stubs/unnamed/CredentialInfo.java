// Stand-in for a Play services auth credential parcel (not served).
package unnamed;

abstract class CredentialInfo extends AbstractParcelable {
}
