// Stand-in for a typed protobuf-lite list (IntList...).
package unnamed;

interface FieldList extends ProtoList2 {
}
