// Stand-in for the Facebook SDK's model rules loader callback (SDK not served).
package unnamed;

import java.io.File;

final class va implements u70 {
    va(jy0 task, ay0 model, byte kind) {
    }

    @Override
    public void f(File file) {
        throw new UnsupportedOperationException();
    }
}
