/*
 * Holds one set of body measurements (BMI, body fat, weight, height, waist, pulse, blood pressure,
 * sugar) with a profile reference and a bit field. A single default instance is created when the
 * class loads and passed to nj2.d. The method i picks its return value from its argument.
 */
package unnamed;

public final class MeasurementsMessage extends nj2 {
    private static final MeasurementsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private float bmi;
    private float bodyFat;
    private float weightKg;
    private float heightCm;
    private float waistCm;
    private float pulse;
    private CornerRadius profile;
    private int systolic;
    private int diastolic;
    private float sugarValue;

    static {
        MeasurementsMessage measurementsMessage = new MeasurementsMessage();
        DEFAULT_INSTANCE = measurementsMessage;
        nj2.d(MeasurementsMessage.class, measurementsMessage);
    }

    @Override
    public final Object i(int method, nj2 message) {
        // Shifting by one maps argument 1 to step 0. Argument 2 (step 1) and any argument outside
        // 1 to 6 return null.
        int step = method - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            // Pairs the default instance with a thirteen-entry array whose only non-string entries
            // are the two DefaultValues verifiers.
            return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", DefaultValues.FIRST_VERIFIER, "", DefaultValues.SECOND_VERIFIER, "", "", "", "", ""});
        }
        if (step == 3) {
            return new MeasurementsMessage();
        }
        if (step == 4) {
            return new MessageWrapper(DEFAULT_INSTANCE);
        }
        if (step != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
