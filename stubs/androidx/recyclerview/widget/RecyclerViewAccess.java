// Stand-in access to RecyclerView's package-private update state, which the library copies touch directly.
package androidx.recyclerview.widget;

public final class RecyclerViewAccess {
    public static boolean postsUpdatesOnAnimation(RecyclerView rv) {
        return rv.mHasFixedSize && rv.mIsAttached;
    }

    public static Runnable updateChildViews(RecyclerView rv) {
        return rv.mUpdateChildViewsRunnable;
    }

    public static void updateDuringMeasure(RecyclerView rv) {
        rv.mAdapterUpdateDuringMeasure = true;
    }

    public static void jumpToPosition(RecyclerView rv, int position) {
        rv.jumpToPositionForSmoothScroller(position);
    }
}
