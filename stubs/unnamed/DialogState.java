// Stand-in for the Facebook SDK's DeviceAuthDialog.RequestState (SDK not served).
package unnamed;

class DialogState {
    DialogState(android.os.Parcel in) {
    }
}
