// Stand-in for Material's MaterialCalendarGridView (package-private).
package unnamed;

import android.content.Context;
import android.widget.GridView;

public class MaterialCalendarGridView extends GridView {
    public MaterialCalendarGridView(Context context) {
        super(context);
    }
}
