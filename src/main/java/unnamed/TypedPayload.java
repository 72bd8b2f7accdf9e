/*
 * Credential payload made of a Bundle and a type. An empty type is rejected only after
 * CredentialBase has received both.
 */
package unnamed;

import android.os.Bundle;

public class TypedPayload extends CredentialBase {
    public TypedPayload(Bundle data, String type) {
        super(type, data);
        if (type.length() <= 0) {
            Assertions.throwIllegalArgument("type should not be empty");
            throw null;
        }
    }
}
