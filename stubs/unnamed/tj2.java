// Stand-in for a typed protobuf-lite list (IntList...).
package unnamed;

interface tj2 extends ProtoList2 {
}
