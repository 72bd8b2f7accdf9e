// Stand-in for firebase-components' InvalidRegistrarException.
package unnamed;

final class RegistrarLoadException extends RuntimeException {
    RegistrarLoadException(String message) {
        super(message);
    }

    RegistrarLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
