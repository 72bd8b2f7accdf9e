// Stand-in for ViewPager2 as its layout manager reads it (the recycler view is package-private there).
package unnamed;

import android.view.View;

public class PagerHost {
    public View contentView;
}
