// Stand-in for Material's DateFormatTextWatcher (package-private in the served library): what its error runnable reads.
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

final class DateInputState {
    TextInputLayout inputLayout;
    TextInputLayout errorView;
    DateFormat format;
    Callback callback;

    interface Callback {
        void onInvalid();
    }
}
