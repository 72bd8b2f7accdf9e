/*
 * Message type with a label, a scale defaulting to 1.0 and an item list. Its default instance is
 * built once and registered through nj2.d.
 */
package unnamed;

public final class SettingsMessage2 extends nj2 {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField = 0;
    private String label = "";
    private double scale = 1.0d;
    private ProtoList2 items = EmptyProtoList.EMPTY;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        nj2.d(SettingsMessage2.class, settingsMessage2);
    }

    @Override // unnamed.nj2
    public final Object i(int i, nj2 message) {
        // 1 gives a marker byte, 3 an lk2, 4 a new instance, 5 a ProtoDefaultInstance around the
        // default, and 6 the default; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
