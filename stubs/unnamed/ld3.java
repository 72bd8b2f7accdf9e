// Stand-in for an ML Kit logging helper (R8 name); nothing to prepare here.
package unnamed;

abstract class ld3 {
    static void d() {
    }
}
