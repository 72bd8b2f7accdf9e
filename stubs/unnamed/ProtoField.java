// Stand-in for a typed protobuf-lite list (IntList...).
package unnamed;

interface ProtoField extends ProtoList2 {
}
