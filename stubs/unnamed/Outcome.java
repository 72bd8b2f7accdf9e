// Stand-in for a library outcome delivered to listeners (TaskRunnable 9).
package unnamed;

interface Outcome {
}
