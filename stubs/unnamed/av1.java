// Stand-in for the Facebook SDK's on-device model utils (SDK not served): the model directory.
package unnamed;

import java.io.File;

final class av1 {
    static File f() {
        return new File(AppConfig2.getContext().getFilesDir(), "facebook_ml/");
    }
}
