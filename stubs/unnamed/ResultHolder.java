// Stand-in for a library value holder whose value TaskRunnable 9 hands to registered listeners.
package unnamed;

final class ResultHolder {
    Object value;
}
