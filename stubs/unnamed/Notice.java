// Stand-in for a library notice item (TaskRunnable 18; library unclear).
package unnamed;

interface Notice {
}
