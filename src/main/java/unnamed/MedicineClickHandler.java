/*
 * Handles two events from a SearchFragment. Picking a medicine opens MedicineDetailsActivity for
 * it, and changing a filter chip reruns the fragment's current query.
 */
package unnamed;

import android.content.Intent;

import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.ui.medicine.MedicineDetailsActivity;

import java.util.List;

public final class MedicineClickHandler implements MedicineRepository, ChipGroup.OnCheckedStateChangeListener {
    public final SearchFragment fragment;

    public MedicineClickHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onMedicineSelected(Medicine medicine) {
        SearchFragment searchFragment = this.fragment;
        // In exact-match mode with a non-empty query, an extra searchMedicine request for that
        // query and form filter is enqueued with a LogoutCallback. Navigation below does not wait
        // for it.
        if (searchFragment.exactMatch && !searchFragment.currentQuery.isEmpty()) {
            NetworkConfig.clientA.searchMedicine(searchFragment.currentQuery, searchFragment.filterForm, null, 1, 0, 1).enqueue(new LogoutCallback((byte) 1));
        }
        // The details screen receives the medicine id and brand name in the extras medicine_id and
        // title.
        searchFragment.startActivity(new Intent(searchFragment.requireContext(), MedicineDetailsActivity.class).putExtra("medicine_id", medicine.id).putExtra("title", medicine.brandName));
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, List<Integer> arrayList) {
        SearchFragment searchFragment = this.fragment;
        // With an empty query, chip changes do nothing; otherwise runSearch is called with 1, the
        // same query and false.
        if (!searchFragment.currentQuery.isEmpty()) {
            searchFragment.runSearch(1, searchFragment.currentQuery, false);
        }
    }
}
