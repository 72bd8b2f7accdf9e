/*
 * Resolves standard charsets by name once, at class initialization, and keeps UTF-8 and US-ASCII
 * in public constants; the UTF-16 variants and ISO-8859-1 are looked up but not kept.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset UTF_8;
    public static final Charset US_ASCII;
    public static volatile Charset defaultCharset;
    public static volatile Charset fallbackCharset;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        // Charset.forName throws instead of returning null, so an unsupported name would make
        // class initialization fail.
        utf8.getClass();
        UTF_8 = utf8;
        Charset utf16 = Charset.forName("UTF-16");
        utf16.getClass();
        Charset utf16Be = Charset.forName("UTF-16BE");
        utf16Be.getClass();
        Charset utf16Le = Charset.forName("UTF-16LE");
        utf16Le.getClass();
        Charset usAscii = Charset.forName("US-ASCII");
        usAscii.getClass();
        US_ASCII = usAscii;
        Charset iso88591 = Charset.forName("ISO-8859-1");
        iso88591.getClass();
    }
}
