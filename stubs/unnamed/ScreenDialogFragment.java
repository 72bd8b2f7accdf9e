// Stand-in for the Facebook SDK's DeviceAuthDialog (SDK not served).
package unnamed;

import android.app.Dialog;
import android.view.View;

abstract class ScreenDialogFragment {
    Dialog dialog;
    DialogState state;

    abstract View buildView(boolean smartLogin);

    abstract void restoreState(DialogState state);

    abstract void dismissDialog();
}
