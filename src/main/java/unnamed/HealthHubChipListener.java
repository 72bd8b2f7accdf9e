/*
 * Reacts to a chip group's selection change by copying the first checked chip's Integer tag and
 * its text into the activity's id and name, then asking the activity to reload its summary. Both
 * mode branches do the same work, and when nothing usable is selected both fields become null
 * before the reload.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;

import java.util.List;

public final class HealthHubChipListener implements ChipGroup.OnCheckedStateChangeListener {
    public final byte mode;
    public final HealthHubActivity activity;

    public HealthHubChipListener(HealthHubActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> ids) {
        Integer tagId;
        HealthHubActivity activity = this.activity;

        switch (this.mode) {
            case 0:
                int DEFAULT_VALUE_001 = HealthHubActivity.DEFAULT_VALUE;

                // Only the first checked id is used; an empty list, as after clearing the
                // selection, leaves the chip null.
                View selectedChip = ids.isEmpty() ? null : chipGroup.findViewById(ids.get(0));
                Object tagValue = selectedChip == null ? null : selectedChip.getTag();
                tagId = tagValue instanceof Integer ? (Integer) tagValue : null;
                activity.id = tagId;
                // The Chip cast runs only when a tag was found, which implies the view was
                // non-null; a non-Integer tag yields null for both id and name.
                activity.name = (tagId != null)
                        ? ((Chip) selectedChip).getText().toString()
                        : null;

                activity.loadSummary();
                return;

            default:
                int DEFAULT_VALUE_002 = HealthHubActivity.DEFAULT_VALUE;

                View chip = ids.isEmpty() ? null : chipGroup.findViewById(ids.get(0));
                activity.id = (chip != null && chip.getTag() instanceof Integer)
                        ? (Integer) chip.getTag()
                        : null;

                activity.name = (activity.id != null && chip != null)
                        ? ((Chip) chip).getText().toString()
                        : null;

                activity.loadSummary();
        }
    }
}
