/*
 * ProtocolException that carries a fixed message about a tag with an invalid wire type.
 */
package unnamed;

public final class InvalidWireTypeException extends ProtocolException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
