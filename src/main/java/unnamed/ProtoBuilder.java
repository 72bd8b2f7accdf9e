/*
 * A builder that only passes its message to the GeneratedMessageBuilder constructor.
 */
package unnamed;

public class ProtoBuilder extends GeneratedMessageBuilder {
    public ProtoBuilder(GeneratedMessage regularMessage) {
        super(regularMessage);
    }
}
