/*
 * Finds the trusted certificate that issued a given certificate by reflectively calling a lookup
 * method on an X509TrustManager and unwrapping the TrustAnchor it returns. Two instances are
 * equal, and hash alike, exactly when their trust managers and Method objects are equal, so
 * instances can be compared or used as keys.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootLookup {
    public final Method findByIssuerAndSignatureMethod;
    public final X509TrustManager trustManager;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override // unnamed.TrustRootLookup
    public X509Certificate findIssuer(X509Certificate cert) {
        try {
            // The stored Method is invoked on the trust manager with the certificate as its single
            // argument, and its result is cast to TrustAnchor.
            Object ta = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
            return ((TrustAnchor)ta).getTrustedCert();
        }
        catch (IllegalAccessException e) {
            String message = "unable to get issues and signature";
            throw new AssertionError(message, e);
        }
        catch (InvocationTargetException e) {
            return null;
        }
    }

    public boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (!(o instanceof CustomTrustRootIndex)) {
                result = false;
            } else {
                CustomTrustRootIndex other = (CustomTrustRootIndex)o;
                if (!this.trustManager.equals(other.trustManager)) {
                    result = false;
                } else if (!this.findByIssuerAndSignatureMethod.equals(other.findByIssuerAndSignatureMethod)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the two fields that equals compares, so equal
        // instances always hash alike.
        int result = this.trustManager.hashCode();
        result *= 31;
        result += this.findByIssuerAndSignatureMethod.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomTrustRootIndex(trustManager=");
        sb.append(this.trustManager);
        sb.append(", findByIssuerAndSignatureMethod=");
        sb.append(this.findByIssuerAndSignatureMethod);
        sb.append(")");
        return sb.toString();
    }
}
