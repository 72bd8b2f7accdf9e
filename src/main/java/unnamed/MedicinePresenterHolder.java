package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Medicine;

import java.util.ArrayList;
import java.util.List;

/** List of medicines (layout item_medicine); a tap hands the medicine to the owner (RoutedClickListener 12). */
public final class MedicinePresenterHolder extends RecyclerView.Adapter<MedicinePresenterHolder.Row> {
    public final MedicineRepository owner;
    public final ArrayList<Medicine> items = new ArrayList<>();
    /** Whether the server has further pages of the current search. */
    public boolean hasMore;

    public MedicinePresenterHolder(MedicineRepository owner) {
        this.owner = owner;
    }

    public void submitItems(List<Medicine> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Medicine m = items.get(position);
        row.name.setText(TextUtils.isEmpty(m.strength) ? m.brandName : m.brandName + " " + m.strength);
        row.generic.setText(m.genericName);
        List<String> meta = new ArrayList<>();
        for (String s : new String[]{m.dosageForm, m.companyName}) if (!TextUtils.isEmpty(s)) meta.add(s);
        row.meta.setText(TextUtils.join(" · ", meta));
        row.price.setVisibility(m.unitPrice == null ? View.GONE : View.VISIBLE);
        if (m.unitPrice != null) row.price.setText(row.price.getContext().getString(R.string.medicine_price, m.unitPrice));
        row.itemView.setOnClickListener(new RoutedClickListener(this, m, (byte) 12));
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView name, generic, meta, price;

        Row(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            generic = view.findViewById(R.id.tvGeneric);
            meta = view.findViewById(R.id.tvMeta);
            price = view.findViewById(R.id.tvPrice);
        }
    }
}
