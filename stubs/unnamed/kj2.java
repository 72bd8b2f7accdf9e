// Stand-in for protobuf-lite's ExtendableMessage (R8 name).
package unnamed;

abstract class kj2 extends nj2 {
}
