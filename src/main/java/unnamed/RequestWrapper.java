package unnamed;

public final class RequestWrapper extends Wrapper {
    public static final DefaultDispatcher dispatcher = new DefaultDispatcher();

    public RequestWrapper(ContextSource contextSource) {
        super(contextSource);
    }
}
