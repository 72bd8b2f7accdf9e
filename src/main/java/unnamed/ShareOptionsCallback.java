/*
 * Fills a booking form's share section from a server reply. On success it checks nine section
 * keys. Each key with a shared value gets a checked, bold checkbox tagged with the key and an
 * indented caption, and the checkbox is added to the activity's shareCheckBoxes. A closing caption
 * then depends on whether that list is empty. On error the section shows only an unavailable
 * caption. Both paths set shareLoaded.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;

import java.util.ArrayList;

public final class ShareOptionsCallback extends ApiCallback {

    public final LinearLayout container;
    public final BookingFormActivity activity;

    public ShareOptionsCallback(BookingFormActivity activity, LinearLayout container) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data, String raw) {
        DoctorModels.Shareable shareable = (DoctorModels.Shareable) data;
        // The list is the activity's own and is not cleared here, so the isEmpty check below also
        // counts boxes added earlier.
        ArrayList list = activity.shareCheckBoxes;
        container.removeAllViews();
        for (int i = 0; i < 9; i++) {
            String key = SharedFormatter.SECTION_KEYS[i];
            // A null reply is passed as null items, and a key whose value comes back null gets no
            // checkbox.
            String sharedValue = SharedFormatter.getSharedValue(activity, shareable == null ? null : shareable.items, key);
            if (sharedValue != null) {
                CheckBox checkBox = new CheckBox(activity);
                // The key is kept as the tag so the checkbox can be traced back to its section.
                checkBox.setTag(key);
                checkBox.setChecked(true);
                checkBox.setText(SharedFormatter.getShareLabel(activity, key));
                checkBox.setTextAppearance(R.style.SmartHealth_Text_Body);
                checkBox.setTypeface(checkBox.getTypeface(), 1);
                container.addView(checkBox, ViewFactory.createLayoutParams(activity, 4));
                TextView textView = ViewFactory.addCaption(container, sharedValue);
                // The 32dp left padding and zero top margin indent each caption under its
                // checkbox.
                textView.setPadding(DimensUtils.dpToPx(activity, 32), 0, 0, 0);
                ((ViewGroup.MarginLayoutParams) textView.getLayoutParams()).topMargin = 0;
                list.add(checkBox);
            }
        }
        if (list.isEmpty()) {
            ViewFactory.addCaption(container, activity.getString(R.string.share_nothing));
        } else {
            ViewFactory.addCaption(container, activity.getString(R.string.share_other_person));
        }
        activity.shareLoaded = true;
    }

    @Override
    public final void onError(String raw, int code, ApiResponse apiResponse) {
        container.removeAllViews();
        ViewFactory.addCaption(container, activity.getString(R.string.share_unavailable));
        activity.shareLoaded = true;
    }
}
