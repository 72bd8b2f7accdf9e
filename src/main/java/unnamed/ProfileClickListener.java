/*
 * Serves four buttons on the profile edit screen, each picked by the mode byte: a date-of-birth
 * picker dialog, clearing the date, and switching the height display to or away from centimetres.
 * Every branch reads and writes state on the EditProfileActivity and its binding. The height
 * branches read the height before they change the unit flag, then apply it again and refresh.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.jallatec.smarthealthcare.ui.profile.EditProfileActivity;

import java.time.LocalDate;

public final class ProfileClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    /**
     * 0 opens the date picker, 1 clears the date, 2 turns the centimetre display off, and any
     * other value turns it on.
     */
    public final byte mode;

    public ProfileClickListener(EditProfileActivity editProfileActivity, byte b) {
        this.mode = b;
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.mode;
        EditProfileActivity editProfileActivity = this.activity;
        switch (b) {
            case 0:
                EditProfileActivity editProfileActivity2 = this.activity;
                LocalDate parse;
                try {
                    String str = editProfileActivity2.dateOfBirth;
                    // A null or unparseable stored date falls back to exactly thirty years before
                    // today. The catch on RuntimeException also covers the parse exception thrown
                    // by LocalDate.parse.
                    parse = str != null ? LocalDate.parse(str) : LocalDate.now().minusYears(30L);
                } catch (RuntimeException unused) {
                    parse = LocalDate.now().minusYears(30L);
                }
                int year = LocalDate.now().getYear();
                // The year picker covers the current year and the 120 years before it. That is
                // (year - i) + 1 = 121 values, and index 0 is labelled with the earliest year.
                int i = year - 120;
                NumberPicker dayPicker = editProfileActivity2.createPicker(1, 31, null);
                NumberPicker monthPicker = editProfileActivity2.createPicker(1, 12, new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"});
                int i2 = (year - i) + 1;
                String[] strArr2 = new String[i2];
                for (int i3 = 0; i3 < i2; i3++) {
                    strArr2[i3] = String.valueOf(i + i3);
                }
                // The picker's minimum is i, so a value of i + k shows label k in the array, which
                // matches the loop above.
                NumberPicker yearPicker = editProfileActivity2.createPicker(i, year, strArr2);
                dayPicker.setValue(parse.getDayOfMonth());
                monthPicker.setValue(parse.getMonthValue());
                yearPicker.setValue(parse.getYear());
                // One listener watches both month and year changes. It is called once by hand so
                // its logic also runs on the initial values set just above.
                DateChangeListener dateChangeListener = new DateChangeListener(yearPicker, monthPicker, dayPicker, (byte) 1);
                monthPicker.setOnValueChangedListener(dateChangeListener);
                yearPicker.setOnValueChangedListener(dateChangeListener);
                dateChangeListener.onValueChange(monthPicker, 0, monthPicker.getValue());
                LinearLayout linearLayout = new LinearLayout(editProfileActivity2);
                linearLayout.setOrientation(0);
                linearLayout.setGravity(17);
                int dp = DimensUtils.dpToPx(editProfileActivity2, 16);
                linearLayout.setPadding(dp, dp, dp, 0);
                // Zero base widths with weights 0.8, 1.6 and 1.1 split the row's width between the
                // pickers, so the month picker gets the largest share for its names.
                linearLayout.addView(dayPicker, new LinearLayout.LayoutParams(0, -2, 0.8f));
                linearLayout.addView(monthPicker, new LinearLayout.LayoutParams(0, -2, 1.6f));
                linearLayout.addView(yearPicker, new LinearLayout.LayoutParams(0, -2, 1.1f));
                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(editProfileActivity2);
                alertBuilder.setTitle("Date of birth");
                alertBuilder.setView(linearLayout);
                // The positive button's listener gets the activity and all three pickers and reads
                // them when the dialog is confirmed. Cancel only closes the dialog.
                DateDialogListener dateDialogListener = new DateDialogListener(editProfileActivity2, yearPicker, monthPicker, dayPicker, (byte) 1);
                alertBuilder.setPositiveButton("", dateDialogListener);
                alertBuilder.setNegativeButton("Cancel", null);
                alertBuilder.show();
                return;
            case 1:
                // Clears both the stored value and the visible text, so a later open of the picker
                // starts from the thirty-year fallback.
                editProfileActivity.dateOfBirth = null;
                editProfileActivity.binding.birthDateText.setText((CharSequence) null);
                return;
            case 2:
                // Only when centimetres are active is the height read in the current unit, the
                // flag turned off and saved to preferences, and the height applied again.
                // Otherwise it just refreshes.
                if (editProfileActivity.heightInCm) {
                    Double height = editProfileActivity.computeHeightCm();
                    editProfileActivity.heightInCm = false;
                    editProfileActivity.settings.prefs.edit().putBoolean("height_in_cm", false).apply();
                    if (height != null) {
                        editProfileActivity.applyHeight(height);
                    }
                    editProfileActivity.refreshHeight();
                } else {
                    editProfileActivity.refreshHeight();
                }
                return;
            default:
                // Already in centimetres means a refresh only. Otherwise this mirrors mode 2: read
                // the height, set and save the flag to true, apply a non-null height again, and
                // refresh.
                if (Boolean.TRUE == editProfileActivity.heightInCm) {
                    editProfileActivity.refreshHeight();
                    return;
                }
                Double height2 = editProfileActivity.computeHeightCm();
                editProfileActivity.heightInCm = true;
                editProfileActivity.settings.prefs.edit().putBoolean("height_in_cm", true).apply();
                if (height2 != null) {
                    editProfileActivity.applyHeight(height2);
                }
                editProfileActivity.refreshHeight();
                return;
        }
    }
}
