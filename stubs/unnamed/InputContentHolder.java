// Stand-in for androidx.core's InputContentInfoCompat, holding its platform-backed impl.
package unnamed;

final class InputContentHolder {
    final Object inner;

    InputContentHolder(Object inner, byte kind) {
        this.inner = inner;
    }
}
