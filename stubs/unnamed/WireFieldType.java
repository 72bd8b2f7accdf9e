// Stand-in for protobuf-lite's WireFormat.FieldType.
package unnamed;

enum WireFieldType {
    INT32, STRING, MESSAGE
}
