// Stand-in for ML Kit's pending log event (R8 name).
package unnamed;

final class t02 {
    Object e;
    Object f;
}
