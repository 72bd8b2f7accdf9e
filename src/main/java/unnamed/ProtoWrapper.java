/*
 * ProtoBuilder subclass that only passes its message to the superclass constructor.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBuilder {
  public ProtoWrapper(GeneratedMessage message) {
    super(message);
  }
}
