// Stand-in for androidx.sqlite's SupportSQLiteQuery under the copy's name.
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface SqlQuery extends SupportSQLiteQuery {
}
