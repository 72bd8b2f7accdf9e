package unnamed;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.jallatec.smarthealthcare.ui.profile.EditProfileActivity;

import java.time.LocalDate;

/** The date-of-birth dialog's confirm button: keeps the picked date and shows it (kind 1). */
public final class DateDialogListener implements DialogInterface.OnClickListener {
    public final EditProfileActivity activity;
    public final NumberPicker yearPicker, monthPicker, dayPicker;

    public DateDialogListener(EditProfileActivity activity, NumberPicker yearPicker, NumberPicker monthPicker,
                              NumberPicker dayPicker, byte kind) {
        this.activity = activity;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dateOfBirth = LocalDate.of(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()).toString();
        activity.binding.birthDateText.setText(DateUtils.formatDate(activity.dateOfBirth));
    }
}
