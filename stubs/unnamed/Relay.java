// Stand-in for a library relay exposing the subject it emits to (TaskRunnable 11-18; library unclear).
package unnamed;

interface Relay {
    Subject subject();
}
