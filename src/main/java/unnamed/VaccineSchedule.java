package unnamed;

import android.content.Context;

import com.jallatec.smarthealthcare.R;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;

/** The childhood schedule (Bangladesh EPI): each dose's age from the date of birth. */
public abstract class VaccineSchedule {
    /** key, name, dose number (0 = single dose), age. */
    private static final Object[][] DOSES = {
            {"bcg", R.string.vax_bcg, 0, Period.ZERO},
            {"penta1", R.string.vax_penta, 1, Period.ofWeeks(6)},
            {"opv1", R.string.vax_opv, 1, Period.ofWeeks(6)},
            {"pcv1", R.string.vax_pcv, 1, Period.ofWeeks(6)},
            {"ipv1", R.string.vax_ipv, 1, Period.ofWeeks(6)},
            {"penta2", R.string.vax_penta, 2, Period.ofWeeks(10)},
            {"opv2", R.string.vax_opv, 2, Period.ofWeeks(10)},
            {"pcv2", R.string.vax_pcv, 2, Period.ofWeeks(10)},
            {"penta3", R.string.vax_penta, 3, Period.ofWeeks(14)},
            {"opv3", R.string.vax_opv, 3, Period.ofWeeks(14)},
            {"ipv2", R.string.vax_ipv, 2, Period.ofWeeks(14)},
            {"pcv3", R.string.vax_pcv, 3, Period.ofWeeks(18)},
            {"mr1", R.string.vax_mr, 1, Period.ofMonths(9)},
            {"tcv", R.string.vax_tcv, 0, Period.ofMonths(9)},
            {"mr2", R.string.vax_mr, 2, Period.ofMonths(15)},
    };

    /** The doses in due order; girls also get HPV at 10 years. */
    public static ArrayList<VaccineItem> build(Context ctx, LocalDate dob, String gender) {
        ArrayList<VaccineItem> items = new ArrayList<>();
        for (Object[] d : DOSES) {
            String name = ctx.getString((Integer) d[1]);
            int dose = (Integer) d[2];
            items.add(new VaccineItem((String) d[0], dose == 0 ? name : ctx.getString(R.string.vaccine_dose, name, dose),
                    dob.plus((Period) d[3])));
        }
        if ("female".equals(gender)) items.add(new VaccineItem("hpv", ctx.getString(R.string.vax_hpv), dob.plusYears(10)));
        return items;
    }
}
