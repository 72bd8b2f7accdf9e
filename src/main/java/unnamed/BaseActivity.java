package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.jallatec.smarthealthcare.R;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseActivity extends ActivityHost2
{
    public final ArrayList<ApiCall<?>> activeRequests = new ArrayList<>();

    public final void bindText(final MessageBuilder messageBuilder, final String text) {
        ((TextView)messageBuilder.title).setText(text);
        ((ImageButton)messageBuilder.backButton).setOnClickListener(new BackClickListener(this, (byte)0));
    }

    public final void bindTextResource(final MessageBuilder messageBuilder, final int n) {
        this.bindText(messageBuilder, this.getString(n));
    }

    public final void showSnackbar(final View view, final CharSequence text) {
        final int[] styleAttrs = SnackbarHelper.STYLE_ATTRS;
        View view2 = view;
        ViewGroup viewGroup = null;
        // Walk up to the content frame, or else the outermost FrameLayout.
        do {
            if (view2 instanceof FrameLayout) {
                if (view2.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup)view2;
                    break;
                }
                viewGroup = (ViewGroup)view2;
            }
            View parent;
            if (view2 != null) {
                final ViewParent parent2 = view2.getParent();
                if (parent2 instanceof View) {
                    parent = (View)parent2;
                }
                else {
                    parent = null;
                }
            }
            else {
                parent = null;
            }
            view2 = parent;
        } while (view2 != null);
        if (viewGroup != null) {
            final Context context = viewGroup.getContext();
            final LayoutInflater from = LayoutInflater.from(context);
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleAttrs);
            final int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            final int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            int layoutId;
            if (resourceId != -1 && resourceId2 != -1) {
                layoutId = R.layout.mtrl_layout_snackbar_include;
            }
            else {
                layoutId = R.layout.design_layout_snackbar_include;
            }
            final SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout)from.inflate(layoutId, viewGroup, false);
            final SnackbarHelper snackbarHelper = new SnackbarHelper(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout)snackbarHelper.view.getChildAt(0)).getMessageView().setText(text);
            final ColorStateList valueOf = ColorStateList.valueOf(this.getColor(R.color.bg_mid));
            snackbarHelper.view.setBackgroundTintList(valueOf);
            final int color = this.getColor(R.color.text_primary);
            ((SnackbarContentLayout)snackbarHelper.view.getChildAt(0)).getMessageView().setTextColor(color);
            final int color2 = this.getColor(R.color.neon_blue);
            ((SnackbarContentLayout)snackbarHelper.view.getChildAt(0)).getActionView().setTextColor(color2);
            final ActionModeListener manager = ActionModeListener.getInstance();
            int duration;
            if (Build.VERSION.SDK_INT >= 29) {
                duration = DurationUtils.recommendedDuration(snackbarHelper.accessibilityManager);
            }
            else {
                duration = 0;
            }
            final ContentCallback callback = snackbarHelper.callback;
            synchronized (manager.lock) {
                if (manager.isCurrent(callback)) {
                    final SnackbarRecord snackbarRecord = (SnackbarRecord)manager.second;
                    snackbarRecord.duration = duration;
                    ((Handler)manager.first).removeCallbacksAndMessages(snackbarRecord);
                    manager.scheduleTimeout((SnackbarRecord)manager.second);
                    return;
                }
                Object next = manager.third;
                boolean sameCallback = false;
                if (next != null && ((SnackbarRecord)next).callback.get() == callback) {
                    sameCallback = true;
                }
                if (sameCallback) {
                    ((SnackbarRecord)manager.third).duration = duration;
                }
                else {
                    manager.third = new SnackbarRecord(duration, callback);
                }
                final Object current = manager.second;
                if (current == null || !manager.cancelRecord((SnackbarRecord)current, 4)) {
                    manager.second = null;
                    manager.showNext();
                }
            }
            return;
        }
        ArgumentChecks.fail("No suitable parent found from the given view. Please provide a valid view.");
    }

    public final void showToast(final int n) {
        Toast.makeText((Context)this, n, 0).show();
    }

    public final void showToast(final CharSequence text) {
        Toast.makeText((Context)this, text, 0).show();
    }

    @Override
    public void onDestroy() {
        final Iterator<ApiCall<?>> iterator = this.activeRequests.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        this.activeRequests.clear();
        super.onDestroy();
    }
}
