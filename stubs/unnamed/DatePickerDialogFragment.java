// Stand-in for MaterialDatePicker's internals (private in the served library).
package unnamed;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

abstract class DatePickerDialogFragment {
    View confirmButton;
    CheckableImageButton toggleButton;
    int inputMode;

    abstract Selector getDateSelector();

    abstract void startPickerFragment();

    /** Its DateSelector: the current selection. */
    static final class Selector {
        Object selection;
    }
}
