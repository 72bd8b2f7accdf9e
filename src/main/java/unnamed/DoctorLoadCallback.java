package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;

/** Fills the directory's doctor list (and the disease suggestion) from the server, then re-renders. */
public final class DoctorLoadCallback extends ApiCallback<DoctorModels.DoctorList> {
    public final DirectoryActivity activity;

    public DoctorLoadCallback(DirectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DoctorModels.DoctorList data, String message) {
        activity.setHeartbeatVisible(false);
        activity.doctorList = data;
        activity.doctors.clear();
        if (data != null && data.items != null) activity.doctors.addAll(data.items);
        activity.renderList();
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.contentLayout, message);
    }
}
