/*
 * Inflates the reminder row layout and wraps its child views in a ReminderItemBinding held by a
 * ReminderViewHolder, leaving the item count and the binding of data to subclasses.
 * onCreateViewHolder looks up six required child views in a fixed order and stops at the first one
 * that is absent, then reports that view's resource name through ErrorLogger. Every row reports
 * view type 0 and the item id -1.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jallatec.smarthealthcare.R;

public abstract class AbstractReminderAdapter extends RecyclerView.Adapter<ReminderViewHolder> {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(ReminderViewHolder viewHolder, int position);

    /**
     * A single layout serves every row, so one view type is enough.
     */
    public int getItemViewType(int position) { return 0; }

    public long getItemId(int position) { return -1; }

    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                   .inflate(R.layout.item_reminder, parent, false);

        // id always holds the last id looked up, so when a lookup returns null the fall-through
        // below reports that view; for example, if ivImage and switchActive exist but
        // timesContainer does not, the message names timesContainer.
        int id = R.id.ivImage;
        ImageView ivImage = (ImageView) ViewFinder.findChildViewById(itemView, id);
        if (ivImage != null) {
            id = R.id.switchActive;
            MaterialSwitch switchActive = (MaterialSwitch) ViewFinder.findChildViewById(itemView, id);

            if (switchActive != null) {
                id = R.id.timesContainer;
                LinearLayout timesContainer = (LinearLayout) ViewFinder.findChildViewById(itemView, id);

                if (timesContainer != null) {
                    id = R.id.tvBadge;
                    TextView tvBadge = (TextView) ViewFinder.findChildViewById(itemView, id);

                    if (tvBadge != null) {
                        id = R.id.tvDosage;
                        TextView tvDosage = (TextView) ViewFinder.findChildViewById(itemView, id);

                        if (tvDosage != null) {
                            id = R.id.tvMedicine;
                            TextView tvMedicine = (TextView) ViewFinder.findChildViewById(itemView, id);

                            if (tvMedicine != null) {
                                // The inflated root itself becomes the binding's root, so the top
                                // element of the item layout must be a LinearLayout or this cast
                                // fails.
                                LinearLayout root = (LinearLayout) itemView;
                                ReminderItemBinding binding = new ReminderItemBinding(root, ivImage, switchActive, timesContainer, tvBadge, tvDosage, tvMedicine);

                                return new ReminderViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // its resource name for the message.
        String missingId = itemView.getResources().getResourceName(id);
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(missingId));

        return null;
    }
}
