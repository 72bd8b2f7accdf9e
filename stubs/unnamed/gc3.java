// Stand-in for ML Kit's logger options under their R8 name.
package unnamed;

final class gc3 {
}
