/*
 * Holds a bit field and a single untyped value, with one default instance created when the class
 * loads and passed to nj2.d. Its i method dispatches on its argument minus one, like
 * MeasurementsMessage does.
 */
package unnamed;

public final class MedicationMessage extends nj2 {
    private static final MedicationMessage DEFAULT_INSTANCE;
    private int bitField0 = 0;
    private Object value;

    static {
        MedicationMessage medicationMessage = new MedicationMessage();
        DEFAULT_INSTANCE = medicationMessage;
        nj2.d(MedicationMessage.class, medicationMessage);
    }

    @Override
    public final Object i(int method, nj2 message) {
        int step = method - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            // The array names PaddingConfig and MedicationList as classes next to the value field.
            return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", PaddingConfig.class, MedicationList.class});
        }
        if (step == 3) {
            return new MedicationMessage();
        }
        if (step == 4) {
            // Unlike MeasurementsMessage, step 4 returns a MessageFactory over the default
            // instance.
            return new MessageFactory(DEFAULT_INSTANCE);
        }
        if (step != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
