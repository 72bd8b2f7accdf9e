package unnamed;

/** Stand-in for a library holder that SerialExecutor reads a cancellation token from. */
public class InputContentWrapper {
    public Object token;
    public Object wrapped;

    public InputContentWrapper(Object wrapped, byte kind) {
        this.wrapped = wrapped;
    }
}
