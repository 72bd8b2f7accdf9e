/*
 * Message type with a status, text, flag, ratio, payload and bit field; only text starts at a
 * non-default value, the empty string, and the default instance is created and passed to nj2.d at
 * class load.
 */
package unnamed;

public final class ValueMessage extends nj2 {

    private int bitField;
    private int status;
    private String text;
    private boolean enabled;
    private float ratio;
    private Object payload;

    public ValueMessage() {
        text = "";
    }

    private static final ValueMessage DEFAULT_INSTANCE;

    @Override
    public final Object i(int methodToInvoke, nj2 arg) {
        // methodToInvoke 1 returns the byte 1, 3 a lk2 over the default instance and six empty
        // strings, 4 a new instance, 5 a ProtoDefaultBuilder, 6 the default; others return null.
        // For example, 6 gives selectedValue 5.
        int selectedValue = methodToInvoke - 1;
        if(selectedValue != 0) {
            if(selectedValue != 2) {
                if(selectedValue != 3) {
                    if(selectedValue != 4) {
                        if(selectedValue != 5) {
                            return null;
                        } else {
                            return ValueMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoDefaultBuilder(
                                ValueMessage.DEFAULT_INSTANCE);
                    }
                } else {
                    return new ValueMessage();
                }
            } else {
                Object[] arrayOfObject = {"", "", "", "", "", ""};
                ValueMessage defaultValue = ValueMessage.DEFAULT_INSTANCE;
                return new lk2(defaultValue, "",
                        arrayOfObject);
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        DEFAULT_INSTANCE = new ValueMessage();
        nj2.d(ValueMessage.class, DEFAULT_INSTANCE);
    }
}
