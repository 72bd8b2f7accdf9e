// Stand-in for a Play services holder of the TaskCompletionSource that a success listener completes (not served).
package unnamed;

final class TaskHolder {
    Object value;
}
