// Stand-in for the Facebook SDK's FileDownloadTask.Callback (SDK not served).
package unnamed;

import java.io.File;

interface u70 {
    void f(File file);
}
