// Stand-in for the Facebook SDK's OpenID key download (SDK not served): reads one key id's entry from the keys URL,
// then wakes the waiting caller.
package unnamed;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

final class KeyFetchTask implements Runnable {
    private final URL url;
    private final ResultHolder result;
    private final String keyId;
    private final ReentrantLock lock;
    private final Condition done;

    KeyFetchTask(URL url, ResultHolder result, String keyId, ReentrantLock lock, Condition done) {
        this.url = url;
        this.result = result;
        this.keyId = keyId;
        this.lock = lock;
        this.done = done;
    }

    @Override
    public void run() {
        try (InputStream in = url.openStream()) {
            result.value = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optString(keyId);
        } catch (Exception ignored) {
            // no key: the caller reads null
        } finally {
            lock.lock();
            try {
                done.signal();
            } finally {
                lock.unlock();
            }
        }
    }
}
