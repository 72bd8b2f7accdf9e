package unnamed;

/** Stand-in for a library holder that SerialExecutor reads a cancellation token from. */
public class InputContentWrapper {
    public Object token;
}
