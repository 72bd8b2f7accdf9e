// Stand-in for another of Play services' R8-merged SafeParcelable creators (not served); see RecordCreator.
package unnamed;

final class SafeParcelCreator extends RecordCreator {
    SafeParcelCreator(byte type) {
        super(type);
    }
}
