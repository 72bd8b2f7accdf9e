/*
 * Appends a named value to a ValueSink. The sink method depends on kind: 0 calls putEntry, 1
 * putParameter, and any other value putField. A null value, or a null toString result, is skipped.
 * Otherwise the name and escaped flag are passed on unchanged with the text.
 */
package unnamed;

import java.util.Objects;

public final class ValueAppender extends AppenderBase {

    public final String name;
    public final boolean escaped;
    public final byte kind;

    /**
     * Every kind requires a non-null name, so a null name fails with NullPointerException here and
     * not when a value is later applied.
     */
    public ValueAppender(String str, boolean z, byte b) {

        this.kind = b;

        switch (b)
        {
        case 1:
            Objects.requireNonNull(str, "name == null"); this.name = str; this.escaped = z;
            return;
        case 2:
            Objects.requireNonNull(str, "name == null"); this.name = str; this.escaped = z;
            return;
        default:
            Objects.requireNonNull(str, "name == null"); this.name = str; this.escaped = z;
            return;
        }
    }

    // kind selects which sink method receives the value
    @Override
public final void apply(ValueSink valueSink, Object obj) {

        // A kind of 2, like any value other than 0 and 1, ends up in putField.
        switch (kind)
        {
        case 0:
            if (obj != null) {
                String s = obj.toString();
                if (s != null) valueSink.putEntry(this.name, s, this.escaped);
            }
            return;
        case 1:if (obj != null) {
                String s = obj.toString();
                if (s != null) valueSink.putParameter(this.name, s, this.escaped);
            }
            return;
        default:if (obj != null) {
                String s = obj.toString();
                if (s != null) valueSink.putField(this.name, s, this.escaped);
            }
            return;
        }
    }
}
