/*
 * Message type with a label, a count and a bit field; its shared default instance is created and
 * handed to nj2.d when the class loads.
 */
package unnamed;

public final class ProfileMessage extends nj2 {

    private int bitField;
    private String label;
    private int count;

    private static final ProfileMessage DEFAULT_INSTANCE;

    public ProfileMessage() {
        label = "";
    }

    @Override
    public final Object i(int methodToInvoke, nj2 arg) {
        // methodToInvoke 1 returns the byte 1, 3 a lk2 over the default instance, 4 a fresh
        // instance, 5 a DefaultBuilder, 6 the default; 2 and all others return null. For example,
        // 4 gives selectedValue 3 and a new ProfileMessage.
        int selectedValue = methodToInvoke - 1;
        if(selectedValue != 0) {
            if(selectedValue != 2) {
                if(selectedValue != 3) {
                    if(selectedValue != 4) {
                        if(selectedValue != 5) {
                            return null;
                        } else {
                            return ProfileMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new DefaultBuilder(
                                ProfileMessage.DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProfileMessage();
                }
            } else {
                Object[] arrayOfObject = {"", "", "", DefaultValues.COUNT_VERIFIER};
                ProfileMessage defaultValue = ProfileMessage.DEFAULT_INSTANCE;
                return new lk2(defaultValue, "",
                        arrayOfObject);
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        // Assigned before the nj2.d call so that a non-null instance is passed.
        DEFAULT_INSTANCE = new ProfileMessage();
        nj2.d(ProfileMessage.class, DEFAULT_INSTANCE);
    }
}
