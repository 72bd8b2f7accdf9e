package unnamed;

import android.text.TextUtils;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;

/** Lists the records: title, type and date, doctor and notes, a badge when a file is attached. */
public final class RecordListCallback extends ApiCallback<ListResult<HealthModels.Record>> {
    public final RecordsActivity activity;

    public RecordListCallback(RecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ListResult<HealthModels.Record> data, String message) {
        RecordsActivity a = activity;
        a.setHeartbeatVisible(false);
        a.recordList.removeAllViews();
        if (data == null || data.items == null || data.items.isEmpty()) {
            ViewFactory.addCaption(a.recordList, a.getString(R.string.records_empty));
            return;
        }
        for (HealthModels.Record rec : data.items) {
            String sub = a.recordTypes().getOrDefault(rec.recordType, a.getString(R.string.record_other))
                    + " · " + DateUtils.formatDate(rec.recordDate);
            if (!TextUtils.isEmpty(rec.doctorName)) sub += "\n" + rec.doctorName;
            if (!TextUtils.isEmpty(rec.notes)) sub += "\n" + rec.notes;
            ItemRowCardBinding row = ViewFactory.addItemRow(a.recordList, R.drawable.ic_document, rec.title, sub, null,
                    new RoutedClickListener(this, rec, (byte) 17));
            if (rec.hasFile) ViewFactory.showText(row, "active", a.getString(R.string.records_has_file));
        }
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.binding.content, message);
    }
}
