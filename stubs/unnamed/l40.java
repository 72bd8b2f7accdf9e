// Stand-in for firebase-encoders' EncodingException under its R8 name.
package unnamed;

final class l40 extends RuntimeException {
    l40(String message) {
        super(message);
    }
}
