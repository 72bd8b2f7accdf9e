/*
 * Credential error raised when the user cancels a request, tagged with the platform's
 * user-canceled type string.
 */
package unnamed;

public final class CredentialUserCanceledException extends CredentialException
{
    public CredentialUserCanceledException(final String s) {
        super(s, "android.credentials.GetCredentialException.TYPE_USER_CANCELED");
    }
}
