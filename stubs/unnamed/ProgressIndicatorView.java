// Stand-in for Material's BaseProgressIndicator (its show-time field is private).
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

public abstract class ProgressIndicatorView extends ProgressBar {
    public int minShowTime;

    public ProgressIndicatorView(Context context) {
        super(context);
    }
}
