// Stand-in for the Facebook SDK's codeless-events view listener (SDK not served).
package unnamed;

import android.view.View;

interface FieldListener {
    void bind(View view);
}
