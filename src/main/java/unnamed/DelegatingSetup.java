package unnamed;

/**
 * Adds no behaviour; passes the given message straight to GeneratedMessageBuilder.
 */
public final class DelegatingSetup extends GeneratedMessageBuilder {
    public DelegatingSetup(final GeneratedMessage baseConverter) {
        super(baseConverter);
    }
}
