/*
 * Builder over a default message instance, which it passes unchanged to its superclass.
 */
package unnamed;

public final class DefaultBuilder extends GeneratedMessageBuilder {
    public DefaultBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
