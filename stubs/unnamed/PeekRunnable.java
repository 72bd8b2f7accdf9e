// Stand-in for DrawerLayout's peek runnable, whose peek step is private there.
package unnamed;

final class PeekRunnable implements Runnable {
    PeekRunnable(DrawerDragCallback callback, byte kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
