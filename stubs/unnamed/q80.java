// Stand-in for the Facebook SDK's FileDownloadTask (SDK not served): downloading model files is not available.
package unnamed;

import java.io.File;

final class q80 {
    q80(String uri, File target, u70 callback) {
    }

    void execute(String... args) {
        throw new UnsupportedOperationException();
    }
}
