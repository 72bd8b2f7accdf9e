package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jallatec.smarthealthcare.util.HeartbeatView;

/** View binding of layout activity_container, the shell of every MemberActivity screen. */
public final class ActivityBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout content;
    public final HeartbeatView progress;
    public final ScrollView scrollView;
    /** The included toolbar. */
    public final MessageBuilder extra;

    public ActivityBinding(LinearLayout rootLayout, LinearLayout content, HeartbeatView progress, ScrollView scrollView,
                           MessageBuilder extra, byte kind) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.progress = progress;
        this.scrollView = scrollView;
        this.extra = extra;
    }
}
