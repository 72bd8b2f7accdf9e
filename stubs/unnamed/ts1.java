// Stand-in for a library callback that BackgroundTask 10 notifies (library unclear).
package unnamed;

interface ts1 {
    void h(boolean done);

    void e(int index);
}
