// Stand-in for a library's exception that carries an error code (origin unclear).
package unnamed;

class BaseErrorException extends Exception {
    final int code;

    BaseErrorException(int code) {
        super("Error code " + code);
        this.code = code;
    }
}
