package unnamed;

/**
 * Runtime exception that keeps a reference to a source object.
 */
public abstract class SourcedRuntimeException extends RuntimeException {

    /**
     * Assigned once in the constructor, which does not check it for null.
     */
    public final BaseFragment tag;

    public SourcedRuntimeException(BaseFragment obj, String message) {
        super(message);
        this.tag = obj;
    }

}
