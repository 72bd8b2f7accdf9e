// Stand-in for firebase-encoders-proto's Protobuf.IntEncoding.
package unnamed;

enum FieldType {
    DEFAULT
}
