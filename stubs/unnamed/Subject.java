// Stand-in for a library emission target (TaskRunnable 11-19; library unclear).
package unnamed;

interface Subject {
}
