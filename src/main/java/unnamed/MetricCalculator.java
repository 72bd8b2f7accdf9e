package unnamed;

import com.jallatec.smarthealthcare.R;

/** BMI and the status bands of readings (common adult guidance; blood sugar in mmol/L). */
public abstract class MetricCalculator {

    public static double calculateBmi(double kg, double cm) {
        double m = cm / 100;
        return kg / (m * m);
    }

    public static MetricIndicator bmiIndicator(double bmi) {
        if (bmi < 18.5) return new MetricIndicator("caution", R.string.bmi_under);
        if (bmi < 25) return new MetricIndicator("active", R.string.status_normal);
        if (bmi < 30) return new MetricIndicator("caution", R.string.bmi_over);
        return new MetricIndicator("danger", R.string.bmi_obese);
    }

    public static MetricIndicator bpIndicator(double systolic, double diastolic) {
        if (systolic >= 180 || diastolic >= 120) return new MetricIndicator("danger", R.string.status_very_high);
        if (systolic >= 140 || diastolic >= 90) return new MetricIndicator("danger", R.string.status_high);
        if (systolic >= 130 || diastolic >= 80) return new MetricIndicator("caution", R.string.status_elevated);
        if (systolic < 90 || diastolic < 60) return new MetricIndicator("caution", R.string.status_low);
        return new MetricIndicator("active", R.string.status_normal);
    }

    /** Fasting: normal up to 5.5, high from 7.0; after a meal or random: normal below 7.8, high from 11.1. */
    public static MetricIndicator sugarIndicator(double mmol, String context) {
        boolean fasting = "fasting".equals(context);
        if (mmol < 3.9) return new MetricIndicator("danger", R.string.status_low);
        if (fasting ? mmol <= 5.5 : mmol < 7.8) return new MetricIndicator("active", R.string.status_normal);
        if (mmol < (fasting ? 7.0 : 11.1)) return new MetricIndicator("caution", R.string.status_elevated);
        return new MetricIndicator("danger", R.string.status_high);
    }

    public static MetricIndicator sleepIndicator(double hours) {
        if (hours < 6) return new MetricIndicator("caution", R.string.sleep_short);
        if (hours > 10) return new MetricIndicator("caution", R.string.sleep_long);
        return new MetricIndicator("active", R.string.status_normal);
    }
}
