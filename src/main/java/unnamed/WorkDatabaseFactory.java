/*
 * Builds WorkManager's Room database by filling a DatabaseBuilder by hand, turning it into a
 * DatabaseConfig and passing that to the generated implementation class. It picks an in-memory or
 * a file-backed builder, registers the cleanup callback and the migration chain, then settles the
 * executors, checks the migrations against the destructive-fallback versions and chooses a journal
 * mode. Last, the generated WorkDatabase_Impl class is loaded by reflection, created, and
 * initialised with the finished config.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.work.Clock;
import androidx.work.impl.CleanupCallback;
import androidx.work.impl.Migration_11_12;
import androidx.work.impl.Migration_12_13;
import androidx.work.impl.Migration_1_2;
import androidx.work.impl.Migration_3_4;
import androidx.work.impl.Migration_4_5;
import androidx.work.impl.Migration_6_7;
import androidx.work.impl.Migration_7_8;
import androidx.work.impl.Migration_8_9;
import androidx.work.impl.RescheduleMigration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_AutoMigration_13_14_Impl;
import androidx.work.impl.WorkDatabase_AutoMigration_14_15_Impl;
import androidx.work.impl.WorkMigration9To10;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

/**
 * Factory object helper to create the global database instance.
 *
 */
public final class WorkDatabaseFactory {

    /**
     * Creates the {@link WorkDatabase}.
     *
     * @param context The application {@link Context}
     * @param queryExecutor The {@link Executor} to use when executing queries
     * @param driverConfig The configuration handed to the database callback
     * @param inMemory Whether the database is kept in memory only
     * @return The created {@link WorkDatabase}
     */
    public static WorkDatabase createDatabase(
            Context context,
            Executor queryExecutor,
            Clock driverConfig,
            boolean inMemory) {

        DatabaseBuilder builder;
        if (inMemory) {
            // A null name makes the database in-memory, and only this mode allows queries on the
            // main thread.
            builder = new DatabaseBuilder(context, null);
            builder.allowMainThreadQueries = true;
        } else {
            if (StringsKt.isBlank("androidx.work.workdb")) {
                Assertions.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                return null;
            }
            builder = new DatabaseBuilder(context, "androidx.work.workdb");
            // Only the file-backed builder gets a helper factory; the in-memory one leaves it
            // null, so the framework factory is picked below.
            builder.openHelperFactory = new OpenHelperFactoryAdapter(context, (byte) 29);
        }
        builder.queryExecutor = queryExecutor;
        // The callback wraps the Clock passed in as driverConfig, and it reaches the config
        // through this same callbacks list.
        CleanupCallback callbackWrapper = new CleanupCallback(driverConfig);
        ArrayList callbacks = builder.callbacks;
        callbacks.add(callbackWrapper);
        // Migrations are registered in version order from 1 up to 15; the steps 2 to 3, 5 to 6 and
        // 10 to 11 are RescheduleMigration instances built with the context.
        builder.addMigrations(Migration_1_2.INSTANCE);
        builder.addMigrations(new RescheduleMigration(context, 2, 3));
        builder.addMigrations(Migration_3_4.INSTANCE);
        builder.addMigrations(Migration_4_5.INSTANCE);
        builder.addMigrations(new RescheduleMigration(context, 5, 6));
        builder.addMigrations(Migration_6_7.INSTANCE);
        builder.addMigrations(Migration_7_8.INSTANCE);
        builder.addMigrations(Migration_8_9.INSTANCE);
        builder.addMigrations(new WorkMigration9To10(context));
        builder.addMigrations(new RescheduleMigration(context, 10, 11));
        builder.addMigrations(Migration_11_12.INSTANCE);
        builder.addMigrations(Migration_12_13.INSTANCE);
        builder.addMigrations(new WorkDatabase_AutoMigration_13_14_Impl());
        builder.addMigrations(new WorkDatabase_AutoMigration_14_15_Impl());
        // Both flags are copied unchanged into the DatabaseConfig below, where they govern a
        // missing migration path and a downgrade.
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;

        // Fall back to a shared executor, or let one executor serve both roles
        Executor configuredQueryExecutor = builder.queryExecutor;
        // queryExecutor was just set from the argument, so this first branch runs only when the
        // caller passed null, and then both roles share the IO thread executor; if only a query
        // executor exists, it runs transactions too.
        if (configuredQueryExecutor == null && builder.transactionExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor = ArchTaskExecutor.getIOThreadExecutor();
        } else if (configuredQueryExecutor != null && builder.transactionExecutor == null) {
            builder.transactionExecutor = configuredQueryExecutor;
        } else if (configuredQueryExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor;
        }

        HashSet migrationVersions = builder.migrationVersions;
        LinkedHashSet migrationsNotRequiredFrom = builder.migrationsNotRequiredFrom;
        // No version used by a registered migration may be in migrationsNotRequiredFrom; the first
        // overlap found stops the build with an IllegalArgumentException.
        if (migrationVersions != null) {
            for (Number number : (HashSet<Number>) migrationVersions) {
                int version = number.intValue();
                if (!migrationsNotRequiredFrom.contains(version)) {
                    continue;
                }
                Assertions.throwIllegalArgument(
                        "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: " + version);
                return null;
            }
        }

        SupportSQLiteOpenHelper.Factory configuredFactory = builder.openHelperFactory;
        // Falls back to the framework SQLite helper when no factory was set, as in the in-memory
        // case.
        SupportSQLiteOpenHelper.Factory openHelperFactory = configuredFactory == null ? new FrameworkSQLiteOpenHelperFactory() : configuredFactory;
        boolean allowMainThreadQueries = builder.allowMainThreadQueries;
        Context builderContext = builder.context;
        Object systemService = builderContext.getSystemService("activity");
        // The mode depends on whether the device is low on memory
        int journalMode = !((ActivityManager) systemService).isLowRamDevice() ? 3 : 2;
        Executor finalQueryExecutor = builder.queryExecutor;
        // The executor fallback above has already filled both fields, so these null checks guard
        // the config rather than choose a path.
        if (finalQueryExecutor != null) {
            Executor transactionExecutor = builder.transactionExecutor;
            if (transactionExecutor != null) {
                boolean requireMigration = builder.requireMigration;
                boolean allowDestructiveMigrationOnDowngrade = builder.allowDestructiveMigrationOnDowngrade;
                ArrayList typeConverters = builder.typeConverters;
                ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                String name = builder.name;
                RoomDatabase.MigrationContainer migrationRegistry = builder.migrationRegistry;
                // The callbacks list and the migrationsNotRequiredFrom set read earlier are passed
                // in as they are, so anything added to them before this point reaches the
                // database.
                DatabaseConfig config = new DatabaseConfig(builderContext, name, openHelperFactory, migrationRegistry,
                        callbacks, allowMainThreadQueries, journalMode, finalQueryExecutor, transactionExecutor,
                        requireMigration, allowDestructiveMigrationOnDowngrade, migrationsNotRequiredFrom,
                        typeConverters, autoMigrationSpecs);

                // Load the generated "<Name>_Impl" class next to WorkDatabase
                Package databasePackage = WorkDatabase.class.getPackage();
                String packageName = databasePackage.getName();
                String canonicalName = WorkDatabase.class.getCanonicalName();
                // Strips the package and turns nested-class dots into underscores: for
                // a.b.Outer.Inner in package a.b this gives Outer_Inner and then Outer_Inner_Impl;
                // the top-level WorkDatabase gives WorkDatabase_Impl.
                String simpleName = (packageName.length() != 0
                        ? canonicalName.substring(packageName.length() + 1)
                        : canonicalName).replace('.', '_');
                String implName = simpleName.concat("_Impl");
                Object instance;
                try {
                    // Passing true initialises the class, running its static setup before
                    // newInstance calls its no-argument constructor.
                    Class<?> implClass = Class.forName(
                            packageName.length() == 0 ? implName : packageName + "." + implName, true,
                            WorkDatabase.class.getClassLoader());
                    instance = implClass.newInstance();
                } catch (ClassNotFoundException e) {
                    String message = "Cannot find implementation for " + WorkDatabase.class.getCanonicalName() + ". "
                            + implName + " does not exist";
                    throw new RuntimeException(message);
                } catch (IllegalAccessException e) {
                    String message = "Cannot access the constructor " + String.valueOf(WorkDatabase.class)
                            + ".canonicalName";
                    throw new RuntimeException(message);
                } catch (InstantiationException e) {
                    String message = "Failed to create an instance of " + String.valueOf(WorkDatabase.class)
                            + ".canonicalName";
                    throw new RuntimeException(message);
                }
                BaseDatabase database = (BaseDatabase) instance;
                // init attaches the config built above and runs before the instance is returned.
                database.init(config);
                return (WorkDatabase) database;
            }
            // Reached only when the transaction executor is still null.
            Assertions.throwIllegalArgument("Required value was null.");
            return null;
        }
        Assertions.throwIllegalArgument("Required value was null.");
        return null;
    }
}
