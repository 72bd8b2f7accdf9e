package unnamed;

/**
 * A callback that takes one result object and returns nothing.
 */
public interface ResultConsumer {
    void accept(Object obj);
}
