// Stand-in for an ML Kit logging class (R8 name) the transport runtime hands out.
package unnamed;

final class hz0 {
    Object f;
}
