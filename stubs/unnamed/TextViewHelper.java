// Stand-in for an AppCompat TextView helper (restricted in the served library).
package unnamed;

import android.widget.TextView;

final class TextViewHelper {
    TextViewHelper(TextView view) {
    }
}
