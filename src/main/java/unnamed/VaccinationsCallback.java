package unnamed;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;

import java.time.LocalDate;
import java.util.HashMap;

/** The selected member's schedule: each dose given (with its date), overdue, due within 30 days or later. */
public final class VaccinationsCallback extends ApiCallback<ListResult<HealthModels.Vaccination>> {
    public final VaccinesActivity activity;

    public VaccinationsCallback(VaccinesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ListResult<HealthModels.Vaccination> data, String message) {
        VaccinesActivity a = activity;
        a.setHeartbeatVisible(false);
        a.vaccineList.removeAllViews();
        HashMap<String, String> given = new HashMap<>();
        if (data != null && data.items != null) {
            for (HealthModels.Vaccination v : data.items) given.put(v.vaccineKey, v.givenOn);
        }
        HealthModels.FamilyMember member = a.selectedMember;
        LocalDate dob = member == null ? null : DateUtils.parseDate(member.dateOfBirth);
        if (dob == null) {
            ViewFactory.addBody(a.vaccineList, a.getString(R.string.vaccines_no_dob));
            return;
        }
        LocalDate today = LocalDate.now();
        for (VaccineItem item : VaccineSchedule.build(a, dob, member.gender)) {
            String on = given.get(item.key);
            ItemRowCardBinding row = ViewFactory.addItemRow(a.vaccineList, R.drawable.ic_medical, item.name,
                    on != null ? a.getString(R.string.vaccines_given_on, DateUtils.formatDate(on))
                            : a.getString(R.string.vaccines_due_on, DateUtils.formatDate(item.dueDate.toString())),
                    null, new ActionClickListener(a, item, on, (byte) 9));
            if (on != null) ViewFactory.showText(row, "active", a.getString(R.string.vaccines_given));
            else if (item.dueDate.isBefore(today)) ViewFactory.showText(row, "danger", a.getString(R.string.vaccines_overdue));
            else if (item.dueDate.isBefore(today.plusDays(31))) ViewFactory.showText(row, "caution", a.getString(R.string.vaccines_due_soon));
        }
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.binding.content, message);
    }
}
