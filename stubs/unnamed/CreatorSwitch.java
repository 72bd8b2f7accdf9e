// Stand-in for another of Play services' R8-merged SafeParcelable creators (not served); see RecordCreator.
package unnamed;

final class CreatorSwitch extends RecordCreator {
    CreatorSwitch(byte type) {
        super(type);
    }
}
