/*
 * Chained writer for keyed fields. Each write returns a FieldWriter and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeLong(FieldKey field, long value) throws IOException;

    FieldWriter writeObject(FieldKey field, Object value) throws IOException;
}
