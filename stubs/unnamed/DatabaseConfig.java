// Stand-in for Room's DatabaseConfiguration in the shape the copy builds it (journal mode as an int).
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

final class DatabaseConfig {
    DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.MigrationContainer migrations, List callbacks,
            boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationsNotRequiredFrom, List typeConverters, List autoMigrationSpecs) {
    }
}
