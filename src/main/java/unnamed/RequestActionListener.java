package unnamed;

import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestDetailActivity;

/** Actions on a patient's request: 0 call, 1 confirm (with a time and note), 2 complete, 3 decline. */
public final class RequestActionListener implements View.OnClickListener {
    public final DoctorRequestDetailActivity activity;
    public final DoctorModels.Request request;
    public final byte kind;

    public RequestActionListener(DoctorRequestDetailActivity activity, DoctorModels.Request request, byte kind) {
        this.activity = activity;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        DoctorRequestDetailActivity a = activity;
        switch (kind) {
            case 0:
                DoctorUtils.dialNumber(a, request.phone);
                break;
            case 1: {
                LinearLayout box = new LinearLayout(a);
                box.setOrientation(LinearLayout.VERTICAL);
                int pad = DimensUtils.dpToPx(a, 20);
                box.setPadding(pad, 0, pad, 0);
                TextInputEditText time = ViewFactory.addInputField(box, a.getString(R.string.doc_req_time_hint),
                        InputType.TYPE_CLASS_TEXT, 40, 8);
                TextInputEditText note = ViewFactory.addInputField(box, a.getString(R.string.field_note),
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 300, 8);
                new MaterialAlertDialogBuilder(a).setTitle(R.string.doc_req_confirm).setView(box)
                        .setPositiveButton(R.string.doc_req_confirm, (d, w) -> a.updateStatus(request, "confirmed",
                                ViewFactory.getTrimmedText(time), ViewFactory.getTrimmedText(note)))
                        .setNegativeButton(R.string.cancel, null).show();
                break;
            }
            case 2:
                a.updateStatus(request, "completed", null, null);
                break;
            default:
                new MaterialAlertDialogBuilder(a).setMessage(R.string.doc_req_decline_confirm)
                        .setPositiveButton(R.string.doc_req_decline, new DialogClickListener(a, request, (byte) 1))
                        .setNegativeButton(R.string.cancel, null).show();
        }
    }
}
