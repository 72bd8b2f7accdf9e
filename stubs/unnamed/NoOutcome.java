// Stand-in for a library's empty outcome (TaskRunnable 9).
package unnamed;

final class NoOutcome {
    static final Outcome EMPTY = new Outcome() {
    };
}
