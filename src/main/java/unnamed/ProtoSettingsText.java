/*
 * Generated-style message with a title and a summary string. Its shared default instance is passed
 * to nj2.d when the class loads, and method i maps operation codes to a marker byte, an lk2, new
 * instances, a ProtoBuilder2 or the default.
 */
package unnamed;

public final class ProtoSettingsText extends nj2 {
    private static final ProtoSettingsText DEFAULT_INSTANCE = new ProtoSettingsText();
    private int bitField;
    private String summary;
    private String title;

    static {
        nj2.d(ProtoSettingsText.class, DEFAULT_INSTANCE);
    }

    /**
     * Both text fields start non-null, so a fresh message never holds a null title or summary.
     */
    public ProtoSettingsText() {
        String str = "";
        this.title = str;
        this.summary = str;
    }

    @Override // unnamed.nj2
    public final Object i(int i, nj2 message) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 gives an lk2 over the default with
        // three strings, 4 gives a new message, 5 gives a ProtoBuilder2 around the default, and 6
        // gives the default itself. Code 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoSettingsText p = DEFAULT_INSTANCE;
                return new lk2(p, "", objArr);
            case 3:
                return new ProtoSettingsText();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
