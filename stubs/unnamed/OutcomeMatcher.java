// Stand-in for a library matcher deciding which outcome a listener gets (TaskRunnable 9).
package unnamed;

interface OutcomeMatcher {
    boolean matches(Object value);

    Object key();
}
