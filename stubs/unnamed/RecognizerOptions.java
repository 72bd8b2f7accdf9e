// Stand-in for ML Kit's text recogniser options parcel (not served).
package unnamed;

abstract class RecognizerOptions extends AbstractParcelable {
}
