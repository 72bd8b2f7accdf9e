// Stand-in for a Facebook SDK login method handler (SDK not served).
package unnamed;

import android.os.Bundle;

interface hu {
    void i(ct0 request, Bundle values);

    void n(ct0 request, Bundle values, o60 error);
}
