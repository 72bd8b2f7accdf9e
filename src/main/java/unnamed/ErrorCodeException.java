/*
 * Concrete error that carries only an integer code, which it passes to its base.
 */
package unnamed;

public final class ErrorCodeException extends BaseErrorException {
    public ErrorCodeException(int i) {
        super(i);
    }
}
