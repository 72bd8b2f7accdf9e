// Stand-in for a Facebook SDK login method handler (SDK not served).
package unnamed;

import android.os.Bundle;

interface oz0 {
    void i(ct0 request, Bundle values);

    void o(ct0 request, Bundle values);

    void n(ct0 request, String error, String message, String code);
}
