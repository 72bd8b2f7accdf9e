// Stand-in for another of Play services' R8-merged SafeParcelable creators (not served); see RecordCreator.
package unnamed;

final class TextRegionCreator extends RecordCreator {
    TextRegionCreator(byte type) {
        super(type);
    }
}
