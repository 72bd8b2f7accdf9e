// Stand-in for a typed protobuf-lite list (IntList...).
package unnamed;

interface ProtoList extends ProtoList2 {
}
