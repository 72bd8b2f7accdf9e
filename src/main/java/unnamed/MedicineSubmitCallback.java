package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.ui.medicine.AddMedicineActivity;

/** Result of submitting a missing medicine: on success the form is emptied and the list reloaded. */
public final class MedicineSubmitCallback extends ApiCallback {
    public final AddMedicineActivity activity;

    public MedicineSubmitCallback(AddMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String message) {
        AddMedicineActivity a = activity;
        AddMedicineActivity.Binding b = a.binding;
        a.submitting = false;
        b.submitButton.setEnabled(true);
        for (EditText input : new EditText[]{b.brandNameInput, b.genericNameInput, b.strengthInput, b.companyNameInput,
                b.unitPriceInput, b.packSizeInput, b.notesInput}) {
            input.setText(null);
        }
        b.dosageFormGroup.clearCheck();
        a.showToast(TextUtils.isEmpty(message) ? a.getString(R.string.add_medicine_sent) : message);
        a.loadSubmissions();
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        activity.submitting = false;
        activity.binding.submitButton.setEnabled(true);
        activity.showSnackbar(activity.binding.submitButton, message);
    }
}
