/*
 * Callback that receives a ChipGroup together with the list of selected ids.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public interface ChipSelectionListener {
    void onChipsSelected(ChipGroup chipGroup, ArrayList selectedIds);
}
