// Stand-in for a library listener registration (matcher plus sink) that TaskRunnable 9 notifies.
package unnamed;

final class ListenerInfo {
    OutcomeMatcher matcher;
    Sink sink;

    interface Sink {
        void onProgress(Outcome outcome);
    }
}
