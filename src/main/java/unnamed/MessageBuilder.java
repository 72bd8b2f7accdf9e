package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jallatec.smarthealthcare.R;

/** View binding of the screen toolbar (layout view_toolbar): back button and title. */
public final class MessageBuilder {
    public final View root;
    public final ImageButton backButton;
    public final TextView title;

    private MessageBuilder(View root, ImageButton backButton, TextView title) {
        this.root = root;
        this.backButton = backButton;
        this.title = title;
    }

    public static MessageBuilder bind(View root) {
        ImageButton back = root.findViewById(R.id.backButton);
        TextView title = root.findViewById(R.id.title);
        if (back == null || title == null) {
            ErrorLogger.throwNullPointer("Missing required view with ID: "
                    + root.getResources().getResourceName(back == null ? R.id.backButton : R.id.title));
        }
        return new MessageBuilder(root, back, title);
    }
}
