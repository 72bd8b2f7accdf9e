// Stand-in for a library's exception base that keeps no stack trace.
package unnamed;

class CachedException extends Exception {
    static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
