// Stand-in for another of Play services' R8-merged SafeParcelable creators (not served); see RecordCreator.
package unnamed;

final class ParcelableCreator extends RecordCreator {
    ParcelableCreator(byte type) {
        super(type);
    }
}
