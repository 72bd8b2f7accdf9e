/*
 * One click listener shared by SearchFragment views, with type choosing the action: 0 empties the
 * search field, 1 opens a popup for picking the search filter, and any other value asks for
 * confirmation before clearing history.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;

public final class SearchMenuClickListener implements View.OnClickListener {
    public final byte type;
    public final SearchFragment owner;

    public SearchMenuClickListener(SearchFragment owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        byte b = this.type;
        SearchFragment fragment = this.owner;
        switch (b) {
            case 0: {
                // Passing null clears the field, since TextView treats null text as empty.
                fragment.binding.etSearch.setText(null);
                break;
            }
            case 1: {
                PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), view);
                // Item ids 0, 1 and 2 are what SearchTypeMenuListener gets from getItemId. Each
                // checkmark reflects the current filterForm, and a null filterForm checks none.
                popupMenu.getMenu()
                        .add(0, 0, 0, R.string.search_all).setCheckable(true)
                        .setChecked("all".equals(fragment.filterForm));
                popupMenu.getMenu()
                        .add(0, 1, 1, R.string.search_brand)
                        .setCheckable(true)
                        .setChecked("brand".equals(fragment.filterForm));
                popupMenu.getMenu()
                        .add(0, 2, 2, R.string.search_generic)
                        .setCheckable(true)
                        .setChecked("generic".equals(fragment.filterForm));
                popupMenu.setOnMenuItemClickListener(new SearchTypeMenuListener(fragment));
                popupMenu.show();
                break;
            }
            default: {
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(fragment.requireContext());
                dialog.setMessage(R.string.clear_history_confirm);
                // Confirming runs SwitchClickListener with code 11 on the fragment; the null
                // negative listener just dismisses the dialog.
                dialog.setPositiveButton(R.string.clear_all, new SwitchClickListener(fragment, (byte)11));
                dialog.setNegativeButton(R.string.cancel, null);
                dialog.show();
            }
        }

    }
}
