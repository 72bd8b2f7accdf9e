// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in the served library).
package unnamed;

import android.widget.EditText;

abstract class PasswordToggleDelegate {
    EditText editText;

    abstract void refreshIconState();
}
