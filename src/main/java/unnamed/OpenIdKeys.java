/*
 * RSA public-key and signature helpers for OpenID key handling. parsePublicKey turns PEM text into
 * a key, fetchKeys downloads the key set, and verifySignature checks a signature against that key.
 * Checked failures escape unchecked through rethrow.
 */
package unnamed;

import android.util.Base64;

import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class OpenIdKeys {
    public static final ByteHolder typeOne;
    public static final ByteHolder typeTwo;

    static {
        ByteHolder byteHolder = new ByteHolder((byte) 1);
        typeOne = byteHolder;
        ByteHolder byteHolder2 = new ByteHolder((byte) 2);
        typeTwo = byteHolder2;
    }

    public static final PublicKey parsePublicKey(String key) {
        try {
            // Newlines and the PEM footer are stripped so only the Base64 body reaches the
            // decoder.
            String stripped = StringsKt.replace(StringsKt.replace(StringsKt.replace(key, "\n", "", false), "", "", false), "-----END PUBLIC KEY-----", "", false);
            // Flag 0 is Base64.DEFAULT. The bytes must be an X.509 SubjectPublicKeyInfo for
            // KeyFactory to accept them as RSA.
            byte[] decode = Base64.decode(stripped, 0);
            decode.getClass();
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decode);
            PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec);
            generatePublic.getClass();
            return generatePublic;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static final String fetchKeys(String str) {
        try {
            str.getClass();
            // The key set is requested over HTTPS from the configured domain's well-known OpenID
            // keys path.
            URL url = new URL("https", "" + AppConfig2.domain, "/.well-known/oauth/openid/keys/");
            ResultHolder result = new ResultHolder();
            ReentrantLock lock = new ReentrantLock();
            Condition condition = lock.newCondition();
            // KeyFetchTask runs on the configured executor and is handed the result holder, lock
            // and condition.
            AppConfig2.getExecutor().execute(new KeyFetchTask(url, result, str, lock, condition));
            lock.lock();
            try {
                // The caller blocks for at most 5 seconds. Whatever result.value holds afterwards
                // is returned, so it is null if the task has not stored anything yet.
                condition.await(5000L, TimeUnit.MILLISECONDS);
                lock.unlock();
                return (String) result.value;
            } catch (Throwable error) {
                // The lock is released before the error propagates, so a failed wait does not
                // leave it held.
                lock.unlock();
                throw error;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static final boolean verifySignature(PublicKey key, String challenge, String signature) {
        // A null signature fails fast with NullPointerException, before any verification work.
        signature.getClass();
        try {
            Signature instance = Signature.getInstance("");
            instance.initVerify(key);
            byte[] bytes = challenge.getBytes(Charsets.UTF_8);
            bytes.getClass();
            instance.update(bytes);
            // Flag 8 is Base64.URL_SAFE, so the signature is expected in URL-safe Base64.
            byte[] decode = Base64.decode(signature, 8);
            decode.getClass();
            return instance.verify(decode);
        } catch (Exception ignored) {
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // At call sites T is inferred as an unchecked type, so no throws clause is needed, and the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) th;
    }
}
