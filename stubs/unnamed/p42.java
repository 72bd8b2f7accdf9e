// Stand-in for a protobuf-lite message the copies name.
package unnamed;

final class p42 extends nj2 {
}
