// Stand-in for a library update item (TaskRunnable 13, 17; library unclear).
package unnamed;

interface Update {
}
