// Stand-in for kotlinx.coroutines' ThreadContextKt; stand-in contexts hold no thread context elements.
package unnamed;

final class ThreadContext {
    static final Object UNDEFINED = new TaggedHolder("NO_THREAD_ELEMENTS", (byte) 19);

    static Object updateThreadContext(CoroutineContextHolder context, Object countOrElement) {
        return UNDEFINED;
    }

    static void restoreThreadContext(CoroutineContextHolder context, Object oldState) {
    }
}
