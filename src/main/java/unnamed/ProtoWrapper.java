package unnamed;

public final class ProtoWrapper extends ProtoBuilder {
  public ProtoWrapper(ProtoMessage message) {
    super(message);
  }
}
