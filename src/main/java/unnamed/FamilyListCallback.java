/*
 * Fills FamilyActivity's list from the family member response: on success it hides the loading
 * indicator, clears old rows and adds one row per member or an empty-list caption; on error it
 * hides the indicator and shows the message in a snackbar.
 */
package unnamed;

import android.text.TextUtils;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;

import java.time.LocalDate;
import java.time.Period;

public final class FamilyListCallback extends ApiCallback {
    public final FamilyActivity activity;

    public FamilyListCallback(FamilyActivity familyActivity) {
        this.activity = familyActivity;
    }

    @Override
    public final void onError(String message, int status, ApiResponse response) {
        this.activity.setHeartbeatVisible(false);
        this.activity.showSnackbar(this.activity.binding.content, message);
    }

    @Override
    public final void onSuccess(Object result, String message) {
        ListResult data = (ListResult) result;
        this.activity.setHeartbeatVisible(false);
        // Clearing first keeps a repeated load from stacking new rows on top of the previous ones.
        this.activity.listLayout.removeAllViews();
        // A null result, a null item list and an empty list all lead to the same caption.
        if (data == null || data.items == null || data.items.isEmpty()) {
            ViewFactory.addCaption(this.activity.listLayout, this.activity.getString(R.string.family_empty));
            return;
        }
        for (Object item : data.items) {
            HealthModels.FamilyMember member = (HealthModels.FamilyMember) item;
            FamilyActivity familyActivity = this.activity;
            String subtitle = familyActivity.relationOptions().get(member.relation);
            // Relations missing from relationOptions fall back to the generic other label.
            if (subtitle == null) {
                subtitle = this.activity.getString(R.string.relation_other);
            }
            LocalDate birthDate = DateUtils.parseDate(member.dateOfBirth);
            String age = null;
            if (birthDate != null) {
                Period period = Period.between(birthDate, LocalDate.now());
                // Under one year shows months, e.g. a birth 14 months ago gives 1 year and 5
                // months ago gives 5 months; a future date gives negative months, clamped to 0.
                if (period.getYears() >= 1) {
                    age = this.activity.getString(R.string.age_years, Integer.valueOf(period.getYears()));
                } else {
                    age = this.activity.getString(R.string.age_months, Integer.valueOf(Math.max(0, period.getMonths())));
                }
            }
            if (age != null) {
                subtitle = subtitle + "" + age;
            }
            if (!TextUtils.isEmpty(member.bloodGroup)) {
                subtitle = StringUtils.startBuilder(subtitle, "").append(member.bloodGroup).toString();
            }
            // Notes go on their own line below the rest of the subtitle.
            if (!TextUtils.isEmpty(member.notes)) {
                subtitle = StringUtils.startBuilder(subtitle, "\n").append(member.notes).toString();
            }
            ViewFactory.addItemRow(familyActivity.listLayout, R.drawable.ic_person, member.fullName, subtitle, null, new RoutedClickListener(this, member, (byte) 6));
        }
    }
}
