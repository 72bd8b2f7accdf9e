// Stand-in for protobuf-lite's MapEntryLite.Metadata.
package unnamed;

class MapEntryTemplate {
    MapEntryTemplate(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
    }
}
