/*
 * Long-click handler whose kind byte decides how target and payload are cast. Kind 0 asks for
 * confirmation before deleting a metric. Any other kind copies a support entry's value to the
 * clipboard. The click is always reported as consumed.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.DeveloperInfo;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.support.SupportActivity;

import java.time.format.DateTimeFormatter;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Must agree with the runtime types of target and payload; a mismatch fails with
     * ClassCastException when the click happens.
     */
    public final byte kind;
    public final BaseActivity target;
    public final Object payload;

    public LongClickHandler(BaseActivity target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                MetricActivity activity = (MetricActivity) target;
                HealthModels.Metric metric = (HealthModels.Metric) payload;
                DateTimeFormatter formatter = MetricActivity.TIME_FORMAT;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                // The confirmation text embeds the activity's summary of this metric, so the user
                // sees which entry will be removed.
                String message = activity.getString(R.string.metric_delete_confirm, activity.formatSummary(metric));
                builder.setMessage(message);
                // Only the positive button acts, through a DialogClickListener of kind 2 bound to
                // this activity and metric; the cancel button has no listener and just closes the
                // dialog.
                builder.setPositiveButton(R.string.delete, new DialogClickListener(activity, metric, (byte) 2));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                break;
            default:
                SupportActivity activity2 = (SupportActivity) target;
                DeveloperInfo.Item item = (DeveloperInfo.Item) payload;
                String value = item.value;
                // The clipboard service may be missing, in which case nothing is copied.
                ClipboardManager clipboard = activity2.getSystemService(ClipboardManager.class);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(activity2.getString(R.string.contact_support),
                            value));
                }
                // The toast is shown even when the clipboard was unavailable.
                activity2.showToast(R.string.support_copied);
                break;
        }
        // Returning true stops the view from also treating the press as a normal click.
        return true;
    }
}
