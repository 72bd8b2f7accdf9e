// Stand-in for OkHttp's internal TrustRootIndex.
package unnamed;

import java.security.cert.X509Certificate;

public interface TrustRootLookup {
    X509Certificate findIssuer(X509Certificate cert);
}
