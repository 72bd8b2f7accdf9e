// Stand-in for androidx.credentials' GetCredentialException (library not served).
package unnamed;

public class CredentialException extends Exception {
    public final String type;

    public CredentialException(String message, String type) {
        super(message);
        this.type = type;
    }
}
