// Stand-in for ML Kit's MlKitException (not served).
package unnamed;

final class MlTaskException extends Exception {
    MlTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
