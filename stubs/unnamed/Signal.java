// Stand-in for a library item emitted as a value (TaskRunnable 11, 15; library unclear).
package unnamed;

interface Signal {
}
