/*
 * Collects HTTP headers in one flat list that alternates name and value, then turns that list into
 * OkHttp Headers. addChecked validates through HeaderChecks, add checks only the characters of the
 * name, and addUnchecked stores both strings after trimming the value. removeAll drops pairs by
 * name, ignoring case. findAssignableTypes reads the same list as TypePair entries instead, so any
 * one instance serves only one of these roles.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import okhttp3.Headers;

public final class HeadersBuilder {
    public final ArrayList headers;

    /**
     * Byte 1 uses the default capacity; any other value presizes the list for 20 entries, which is
     * 10 name/value pairs.
     */
    public HeadersBuilder(byte b) {
        switch (b) {
            case 1:
                this.headers = new ArrayList();
                break;
            default:
                this.headers = new ArrayList(20);
                break;
        }
    }

    public final void addChecked(String str, String str2) {
        // The getClass calls act as null checks, so a null name or value throws
        // NullPointerException before anything is stored.
        str.getClass();
        str2.getClass();
        HeaderChecks.checkName(str);
        HeaderChecks.checkValue(str2, str);
        addUnchecked(str, str2);
    }

    public final void addUnchecked(String str, String str2) {
        str.getClass();
        str2.getClass();
        ArrayList arrayList = this.headers;
        arrayList.add(str);
        // Only the value is trimmed; the name is stored exactly as passed.
        arrayList.add(StringsKt.trim(str2).toString());
    }

    public void add(String str, String str2) {
        str.getClass();
        str2.getClass();
        if (str.length() > 0) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                // Only printable ASCII from '!' to '~' is allowed in the name. A space, a control
                // character or a non-ASCII character is reported with its hex code and index, and
                // the value is not checked here.
                if ('!' > charAt || charAt >= '\u007f') {
                    Assertions.throwIllegalState(Utils.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str));
                    return;
                }
            }
            addUnchecked(str, str2);
            return;
        }
        // Reached only for an empty name.
        Assertions.throwIllegalArgument("name is empty");
    }

    public final Headers build() {
        // The alternating list is passed straight through; every add appends a name and a value
        // together, so the array length stays even.
        return Headers.of((String[]) this.headers.toArray(new String[0]));
    }

    public final synchronized ArrayList findAssignableTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // If the target type already accepts cls, it is the only result. Otherwise, each pair
        // whose source type accepts cls and whose result type fits the target contributes its
        // result once. The list is copied to an array before the scan, and the method is
        // synchronized.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            ArrayList arrayList2 = this.headers;
            for (TypePair typePair : (TypePair[]) arrayList2.toArray(new TypePair[arrayList2.size()])) {
                if (typePair.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(typePair.toClass) && !arrayList.contains(typePair.toClass)) {
                    arrayList.add(typePair.toClass);
                }
            }
        }
        return arrayList;
    }

    public final void removeAll(String str) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.headers;
            if (i < arrayList.size()) {
                // Only even indexes, which hold names, are compared. After a name and its value
                // are removed, i steps back 2 so that the += 2 revisits the same index. For
                // example, a match at index 2 leaves i at 2, ready for the pair that has shifted
                // into place.
                if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                    arrayList.remove(i);
                    arrayList.remove(i);
                    i -= 2;
                }
                i += 2;
            } else {
                return;
            }
        }
    }
}
