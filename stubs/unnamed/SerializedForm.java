// Stand-in for the Facebook SDK's AccessTokenAppIdPair.SerializationProxyV1 (SDK not served).
package unnamed;

import java.io.Serializable;

final class SerializedForm implements Serializable {
    private final String qualifier;
    private final String name;

    SerializedForm(String qualifier, String name) {
        this.qualifier = qualifier;
        this.name = name;
    }

    private Object readResolve() {
        return new QualifiedName(qualifier, name);
    }
}
