// Stand-in for androidx.credentials' Credential (library not served).
package unnamed;

import android.os.Bundle;

public abstract class CredentialBase {
    public final String type;
    public final Bundle data;

    public CredentialBase(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
