// Stand-in for AppCompat's MenuBuilder as the copy sets it up (icon flag and callback as fields).
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public boolean allowIcons;
    public MenuPresenterCallback presenterCallback;

    public MenuModel(Context context) {
        super(context);
    }
}
