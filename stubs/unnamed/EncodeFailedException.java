// Stand-in for firebase-encoders' EncodingException.
package unnamed;

final class EncodeFailedException extends RuntimeException {
    EncodeFailedException(String message) {
        super(message);
    }
}
