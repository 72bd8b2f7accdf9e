// Stand-in for a Play services request parcel (not served).
package unnamed;

abstract class RequestParams extends AbstractParcelable {
}
