// Stand-in for Material's TimePickerView (package-private), holding its text-input presenter.
package unnamed;

import android.content.Context;
import android.view.View;

public class TimePickerView extends View {
    public TimePickerState C;

    public TimePickerView(Context context) {
        super(context);
    }
}
