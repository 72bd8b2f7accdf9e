// Stand-in for kotlinx.coroutines' EventLoopImplPlatform (an event loop on its own thread).
package unnamed;

abstract class ThreadProvider {
    abstract Thread getThread();
}
