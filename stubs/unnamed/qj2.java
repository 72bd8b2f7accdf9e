// Stand-in for a typed protobuf-lite list (IntList...).
package unnamed;

interface qj2 extends ProtoList2 {
}
