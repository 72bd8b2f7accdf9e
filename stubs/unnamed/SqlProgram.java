// Stand-in for sqlite-framework's FrameworkSQLiteProgram under the copy's name.
package unnamed;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

final class SqlProgram extends FrameworkSQLiteProgram {
    SqlProgram(SQLiteProgram program) {
        super(program);
    }
}
