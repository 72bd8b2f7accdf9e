// Stand-in for a protobuf-lite message the copies name.
package unnamed;

final class sc2 extends nj2 {
}
