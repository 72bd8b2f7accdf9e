package unnamed;

import android.widget.NumberPicker;

import java.time.YearMonth;

/** Keeps the day picker within the length of the month picked (kind 1: date of birth). */
public final class DateChangeListener implements NumberPicker.OnValueChangeListener {
    public final NumberPicker yearPicker, monthPicker, dayPicker;

    public DateChangeListener(NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker, byte kind) {
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        dayPicker.setMaxValue(YearMonth.of(yearPicker.getValue(), monthPicker.getValue()).lengthOfMonth());
    }
}
