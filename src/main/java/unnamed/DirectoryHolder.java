package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;

import java.util.ArrayList;
import java.util.List;

/** Doctors related to the query: one row above the results that opens the doctor directory (RoutedClickListener 21). */
public final class DirectoryHolder extends ApiCallback {
    public final SearchFragment fragment;
    public final String query;

    public DirectoryHolder(SearchFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void onSuccess(Object data, String message) {
        SearchFragment f = fragment;
        DoctorModels.DoctorList list = (DoctorModels.DoctorList) data;
        if (f.binding == null || list == null || list.items == null || list.items.isEmpty()) return;
        List<String> names = new ArrayList<>();
        for (DoctorModels.Doctor d : list.items) if (names.size() < 3) names.add(PreferenceUtils.selectValue(d.nameEn, d.nameBn));
        f.binding.doctorHits.removeAllViews();
        ViewFactory.addItemRow(f.binding.doctorHits, R.drawable.ic_stethoscope,
                f.getResources().getQuantityString(R.plurals.search_doctors, list.items.size(), list.items.size()),
                String.join(", ", names), null, new RoutedClickListener(this, query, (byte) 21));
        f.binding.doctorHits.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        // The related-doctors row is optional; without it the results stand alone.
    }
}
