// Stand-in for the Facebook SDK's BundleJSONConverter setters (SDK not served): kind picks the value type.
package unnamed;

final class TypeTag {
    final byte kind;

    TypeTag(byte kind) {
        this.kind = kind;
    }
}
