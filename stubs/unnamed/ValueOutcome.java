// Stand-in for a library outcome carrying the matched key (TaskRunnable 9).
package unnamed;

final class ValueOutcome implements Outcome {
    final Object key;

    ValueOutcome(Object key) {
        this.key = key;
    }
}
