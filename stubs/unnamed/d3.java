// Stand-in for ML Kit's log event options under their R8 name.
package unnamed;

final class d3 {
    boolean d;
    Boolean i;
}
