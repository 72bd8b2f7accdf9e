// Stand-in for FragmentActivity as its HostCallbacks read it.
package unnamed;

import android.app.Activity;

public abstract class HostActivity extends Activity {
    public PayloadHolder payloadHolder;
    public ResultRegistry resultRegistry;
    public androidx.lifecycle.a lifecycle;

    public abstract ScopeState getScopeState();

    public static class PayloadHolder {
        public Object payload;
    }
}
