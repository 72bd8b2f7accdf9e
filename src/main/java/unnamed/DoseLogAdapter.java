package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.ReminderLog;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** A list of logged doses (rows item_dose_compact): medicine and dosage, slot and time, status. */
public final class DoseLogAdapter extends RecyclerView.Adapter<DoseLogAdapter.Row> {
    public final SharedAdapterState state;
    public final ArrayList<ReminderLog> items = new ArrayList<>();

    public DoseLogAdapter(SharedAdapterState state) {
        this.state = state;
    }

    public void setItems(List<ReminderLog> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dose_compact, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ReminderLog log = items.get(position);
        Long at = DateFormatter.toMillis(log.scheduledAt);
        row.show(TextUtils.isEmpty(log.dosage) ? log.medicineName : log.medicineName + " \u00b7 " + log.dosage,
                DateFormatter.labelFor(row.itemView.getContext(), log.slot) + (at == null ? ""
                : " \u00b7 " + state.timeFormat.format(Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()))), log.status);
    }

    /** The label of a dose status; no status is pending. */
    static int statusText(String status) {
        return "taken".equals(status) ? R.string.status_taken : "skipped".equals(status) ? R.string.status_skipped
                : "snoozed".equals(status) ? R.string.status_snoozed : "missed".equals(status) ? R.string.status_missed
                : R.string.status_pending;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView medicine, meta, status;

        public Row(View view) {
            super(view);
            medicine = view.findViewById(R.id.tvMedicine);
            meta = view.findViewById(R.id.tvMeta);
            status = view.findViewById(R.id.tvStatus);
        }

        /** Shows a dose (also on the calendar): medicine, time, and its status as a coloured badge. */
        public void show(String medicineText, String metaText, String statusValue) {
            medicine.setText(medicineText);
            meta.setText(metaText);
            DimensUtils.setBadgeStyle(status, String.valueOf(statusValue), itemView.getContext().getString(statusText(statusValue)));
        }
    }
}
