/*
 * Builds a height entry section inside a vertical LinearLayout: a caption, a unit chip group, a
 * feet and inches row, and a centimetre row. Only one of the two rows is visible at a time. The
 * starting unit comes from the saved height_in_cm preference. Values go in and out in centimetres:
 * setHeightCm fills all three fields from one number, and getHeightCm reads the row chosen by
 * inCentimeters. Chip changes go to a CallbackDispatcher built with this helper and 9.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;

import java.util.LinkedHashMap;

public final class HeightInputHelper {
    public final TextInputEditText cmInput;
    public final LinearLayout cmRow;
    public final TextInputEditText feetInput;
    public final LinearLayout feetRow;
    public boolean inCentimeters;
    public final TextInputEditText inchesInput;
    public final WeatherPreferences preferences;

    public HeightInputHelper(LinearLayout linearLayout, Double d) {
        Context context = linearLayout.getContext();
        WeatherPreferences weatherPreferences = new WeatherPreferences(context);
        this.preferences = weatherPreferences;
        // Feet and inches are the default when the preference has never been saved.
        this.inCentimeters = weatherPreferences.prefs.getBoolean("height_in_cm", false);
        ViewFactory.addCaption(linearLayout, context.getString(R.string.height));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String string = context.getString(R.string.fit_unit_ft);
        linkedHashMap.put("", string);
        String string2 = context.getString(R.string.fit_unit_cm);
        linkedHashMap.put("", string2);
        String str = "";
        if (this.inCentimeters) {
            str = "";
        }
        ChipGroup addChipGroup = ViewFactory.addChipGroup(linearLayout, linkedHashMap, str, 4);
        this.feetRow = ViewFactory.addRow(linearLayout, 6);
        // Both columns come from createRow and share the feet row equally; the inches column is
        // offset by 8 dp.
        this.feetInput = ViewFactory.addInputField(createRow(this.feetRow, 0), context.getString(R.string.fit_feet), 2, 1, 0);
        this.inchesInput = ViewFactory.addInputField(createRow(this.feetRow, 8), context.getString(R.string.fit_inches), 8194, 4, 0);
        LinearLayout linearLayout2 = new LinearLayout(context);
        this.cmRow = linearLayout2;
        linearLayout2.setOrientation(1);
        linearLayout.addView(linearLayout2, ViewFactory.createLayoutParams(context, 6));
        this.cmInput = ViewFactory.addInputField(linearLayout2, context.getString(R.string.height_hint), 8194, 5, 0);
        // setHeightCm runs before visibility is set, so both rows hold the converted value
        // whichever one is shown.
        setHeightCm(d);
        this.feetRow.setVisibility(!this.inCentimeters ? View.VISIBLE : View.GONE);
        this.cmRow.setVisibility(!this.inCentimeters ? View.GONE : View.VISIBLE);
        addChipGroup.setOnCheckedStateChangeListener(new CallbackDispatcher(this, (byte) 9));
    }

    /**
     * Adds a vertical column of zero width and weight 1, so sibling columns split the row evenly.
     * Its start margin is i dp, converted to pixels.
     */
    public static LinearLayout createRow(LinearLayout linearLayout, int i) {
        LinearLayout linearLayout2 = new LinearLayout(linearLayout.getContext());
        linearLayout2.setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        layoutParams.setMarginStart(DimensUtils.dpToPx(linearLayout.getContext(), i));
        linearLayout.addView(linearLayout2, layoutParams);
        return linearLayout2;
    }

    /**
     * In centimetre mode the field value is returned as read. Otherwise 5 ft 10 in becomes 70 in,
     * times 2.54, which is 177.8 cm.
     */
    public final Double getHeightCm() {
        if (this.inCentimeters) {
            return ViewFactory.readDouble(this.cmInput);
        }
        Double feet = ViewFactory.readDouble(this.feetInput);
        Double inches = ViewFactory.readDouble(this.inchesInput);
        // The result is null only when readDouble gives null for both fields; if only one is null,
        // it counts as zero.
        if (feet == null && inches == null) {
            return null;
        }
        double d = feet == null ? 0.0d : feet.doubleValue();
        double totalInches = d * 12.0d;
        if (inches != null) {
            totalInches += inches.doubleValue();
        }
        return Double.valueOf(totalInches * 2.54d);
    }

    public final void setHeightCm(Double d) {
        String str;
        // Null, zero and negative heights leave every field unchanged.
        if (d != null && !(d.doubleValue() <= 0.0d)) {
            // Centimetres are rounded to one decimal and shown without a trailing .0 when whole:
            // 177.84 becomes 177.8, and 180.02 becomes 180.
            double round = Math.round(d.doubleValue() * 10.0d) / 10.0d;
            if (round == Math.rint(round)) {
                str = String.valueOf((long) round);
            } else {
                str = String.valueOf(round);
            }
            this.cmInput.setText(str);
            // Total height in inches, rounded to the nearest half inch
            double round2 = Math.round((d.doubleValue() / 2.54d) * 2.0d) / 2.0d;
            // Feet are the whole dozens of inches, and inches are the remainder. For example, 176
            // cm is 69.29 in, rounded to 69.5, giving 5 ft and 9.5 in. The floor is whole for
            // finite input, so feet print without a decimal.
            double floor = Math.floor(round2 / 12.0d);
            String valueOf = floor == Math.rint(floor) ? String.valueOf((long) floor) : String.valueOf(floor);
            this.feetInput.setText(valueOf);
            double d2 = round2 % 12.0d;
            if (d2 == Math.rint(d2)) {
                str = String.valueOf((long) d2);
            } else {
                str = String.valueOf(d2);
            }
            this.inchesInput.setText(str);
        }
    }
}
