// Stand-in for a protobuf-lite enum the copies name.
package unnamed;

enum StatusEnum {
    e
}
