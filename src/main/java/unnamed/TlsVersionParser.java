/*
 * Maps a protocol name to an OkHttp TlsVersion with a two-step switch: the string's hash picks a
 * candidate, and equals confirms it. Names that do not match go to throwIllegalArgument.
 */
package unnamed;

import okhttp3.TlsVersion;

public abstract class TlsVersionParser {
    public static TlsVersion parseTlsVersion(String str) {
        char c = '\uffff';
        // A null name throws NullPointerException here.
        str.getClass();
        switch (str.hashCode()) {
            case -503070503:
                if (str.equals("")) {
                    c = 0;
                    break;
                }
                break;
            case -503070502:
                if (str.equals("")) {
                    c = 1;
                    break;
                }
                break;
            case -503070501:
                if (str.equals("")) {
                    c = 2;
                    break;
                }
                break;
            case 79201641:
                if (str.equals("")) {
                    c = 3;
                    break;
                }
                break;
            case 79923350:
                if (str.equals("")) {
                    c = 4;
                    break;
                }
                break;
            default:
                c = '\uffff';
                break;
        }
        // The candidate index selects the constant; an unmatched name is reported with the input
        // appended to the message.
        switch (c) {
            case 0:
                return TlsVersion.TLS_1_1;
            case 1:
                return TlsVersion.TLS_1_2;
            case 2:
                return TlsVersion.TLS_1_3;
            case 3:
                return TlsVersion.SSL_3_0;
            case 4:
                return TlsVersion.TLS_1_0;
            default:
                Assertions.throwIllegalArgument("Unexpected TLS version: ".concat(str));
                return null;
        }
    }
}
