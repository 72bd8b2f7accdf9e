// Stand-in for a protobuf-lite message the copies name.
package unnamed;

final class qc2 extends nj2 {
}
