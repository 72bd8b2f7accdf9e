/*
 * Base activity for screens that act on one member. createIntent puts the member id and name into
 * the intent. setUpContainer inflates the shared container layout, binds its views and reads those
 * extras back. It must run before binding, contentLayout, locale, id, name or the helper methods
 * are used.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.util.HeartbeatView;

import java.util.Locale;

public abstract class MemberActivity extends BaseActivity {

    public Locale locale;
    public ActivityBinding binding;

    public String name;
    public Integer id;
    public LinearLayout contentLayout;

    /**
     * The name is only added together with the id, so a null id drops the name too.
     */
    public static Intent createIntent(Context ctx, Class<?> cls, Integer id, String name) {
        Intent intent = new Intent(ctx, cls);
        if (id != null) {
            intent.putExtra("member_id", (int) id).putExtra("member_name", name);
        }
        return intent;
    }

    /**
     * The four required views are looked up in order, and missingId always holds the one currently
     * being checked. If any lookup fails, the code drops to the error call at the end, which names
     * that view.
     */
    public final void setUpContainer(int titleResId) {
        View inflate = ((BaseActivity) this).getLayoutInflater().inflate(R.layout.activity_container, null, false);
        // Tracks which view is being looked up, for the error message
        int missingId = R.id.content;
        LinearLayout idContent = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.content);
        if (idContent != null) {
            missingId = R.id.progress;
            HeartbeatView idProgress = (HeartbeatView) ViewFinder.findChildViewById(inflate, R.id.progress);
            if (idProgress != null) {
                missingId = R.id.scroll;
                ScrollView idScroll = (ScrollView) ViewFinder.findChildViewById(inflate, R.id.scroll);
                if (idScroll != null) {
                    missingId = R.id.toolbar;
                    View idToolbar = ViewFinder.findChildViewById(inflate, R.id.toolbar);
                    if (idToolbar != null) {
                        ActivityBinding binding = new ActivityBinding((LinearLayout) inflate, idContent, idProgress, idScroll, MessageBuilder.bind(idToolbar), (byte) 3);
                        this.binding = binding;
                        setContentView(inflate);
                        this.contentLayout = this.binding.content;
                        // The first locale in the configuration is saved for formatNumber.
                        this.locale = getResources().getConfiguration().getLocales().get(0);

                        Intent extra = getIntent();
                        // A missing extra reads as 0, so zero or negative ids become a null id.
                        int memberId = extra.getIntExtra("member_id", 0);
                        Integer apply = null;
                        if (memberId > 0) {
                            apply = memberId;
                        }
                        id = apply;
                        name = extra.getStringExtra("member_name");
                        String title = getString(titleResId);

                        // The title shows the member name only when one was passed in the intent.
                        if (name != null)
                            title += "" + name;
                        bindText(binding.extra, title);
                        return;
                    }
                }
            }
        }
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Whole values take the long branch and others take the double branch. For example, 3.0 is
     * formatted as the long 3, while 3.5 stays a double.
     */
    public final String formatNumber(double v) {
        double v1 = Math.rint(v);
        if (v == v1) {
            return String.format(locale, "", (long) v);
        }
        return String.format(locale, "", v);
    }

    public final void setHeartbeatVisible(boolean visible) {
        // INVISIBLE hides the heartbeat view but keeps its layout space.
        binding.progress.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
