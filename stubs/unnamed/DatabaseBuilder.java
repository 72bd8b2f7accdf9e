// Stand-in for Room's RoomDatabase.Builder, whose settings the copy reads as fields.
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

final class DatabaseBuilder {
    final Context context;
    final String name;
    final ArrayList callbacks = new ArrayList(), typeConverters = new ArrayList(), autoMigrationSpecs = new ArrayList();
    final HashSet<Integer> migrationVersions = new HashSet<>();
    final LinkedHashSet<Integer> migrationsNotRequiredFrom = new LinkedHashSet<>();
    final RoomDatabase.MigrationContainer migrationRegistry = new RoomDatabase.MigrationContainer();
    SupportSQLiteOpenHelper.Factory openHelperFactory;
    Executor queryExecutor, transactionExecutor;
    boolean allowMainThreadQueries, requireMigration = true, allowDestructiveMigrationOnDowngrade;

    DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    void addMigrations(Migration migration) {
        migrationVersions.add(migration.startVersion);
        migrationVersions.add(migration.endVersion);
        migrationRegistry.addMigrations(migration);
    }
}
