// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in the served library).
package unnamed;

import android.view.View;

interface ChildBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
