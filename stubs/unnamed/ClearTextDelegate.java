// Stand-in for Material's ClearTextEndIconDelegate (package-private in the served library).
package unnamed;

import android.widget.EditText;

abstract class ClearTextDelegate {
    EditText editText;

    abstract void refreshIconState();
}
