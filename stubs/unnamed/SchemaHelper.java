// Stand-in for Firebase datatransport's SchemaManager (not served): its event database is not here.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

final class SchemaHelper {
    static final List migrations = Collections.emptyList();

    SchemaHelper(int version, Context context, String name) {
        throw new UnsupportedOperationException();
    }
}
