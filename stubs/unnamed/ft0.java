// Stand-in for a Facebook SDK activity-result handler (SDK not served).
package unnamed;

import androidx.activity.result.ActivityResult;

interface ft0 {
    void g(ActivityResult result);
}
