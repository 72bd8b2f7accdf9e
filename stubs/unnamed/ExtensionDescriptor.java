// Stand-in for protobuf-lite's MapEntryLite.Metadata (alias).
package unnamed;

final class ExtensionDescriptor extends MapEntryTemplate {
    ExtensionDescriptor(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
        super(keyType, defaultKey, valueType, defaultValue);
    }
}
