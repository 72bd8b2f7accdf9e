package unnamed;

public final class ProtoBuilder extends GeneratedMessageBuilder {
    public ProtoBuilder(GeneratedMessage regularMessage) {
        super(regularMessage);
    }
}
