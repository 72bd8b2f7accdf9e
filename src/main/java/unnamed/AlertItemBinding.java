package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallatec.smarthealthcare.R;

/** View binding of layout item_alert (one weather alert); inflated without attaching. */
public final class AlertItemBinding {
    public final LinearLayout root;
    public final TextView titleText, levelText, bodyText, timeText;

    private AlertItemBinding(LinearLayout root) {
        this.root = root;
        titleText = root.findViewById(R.id.titleText);
        levelText = root.findViewById(R.id.levelText);
        bodyText = root.findViewById(R.id.bodyText);
        timeText = root.findViewById(R.id.timeText);
    }

    public static AlertItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AlertItemBinding((LinearLayout) inflater.inflate(R.layout.item_alert, parent, false));
    }
}
