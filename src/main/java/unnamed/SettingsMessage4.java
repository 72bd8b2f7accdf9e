/*
 * Message type with name and value text, a mode that starts at 1, and a bit field; a default
 * instance is built at class load and then passed to nj2.d.
 */
package unnamed;

public final class SettingsMessage4 extends nj2 {

    public SettingsMessage4() {
        nameText = "";
        valueText = "";
        mode = 1;
    }

    private int bitField;
    private String nameText;
    private String valueText;
    private int mode;

    private static final SettingsMessage4 DEFAULT_INSTANCE;

    static {
        // Static blocks run in source order, so this assignment happens before the later block
        // passes DEFAULT_INSTANCE to nj2.d.
        DEFAULT_INSTANCE = new SettingsMessage4();
    }

    @Override
    public final Object i(int methodToInvoke, nj2 arg) {
        // methodToInvoke 1 returns the byte 1, 3 a lk2 over the default instance and a five-entry
        // array, 4 a new instance, 5 a ProtoWrapper on the default, 6 the default; other values
        // return null.
        int selectedValue = methodToInvoke - 1;
        if(selectedValue != 0) {
            if(selectedValue != 2) {
                if(selectedValue != 3) {
                    if(selectedValue != 4) {
                        if(selectedValue != 5) {
                            return null;
                        } else {
                            return SettingsMessage4.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoWrapper(SettingsMessage4.DEFAULT_INSTANCE);
                    }
                } else {
                    return new SettingsMessage4();
                }
            } else {
                Object[] arrayOfObject = {"", "", "", "", DefaultValues.MODE_VERIFIER};
                SettingsMessage4 defaultValue = SettingsMessage4.DEFAULT_INSTANCE;
                return new lk2(defaultValue,
                        "", arrayOfObject);
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        nj2.d(SettingsMessage4.class, DEFAULT_INSTANCE);
    }
}
