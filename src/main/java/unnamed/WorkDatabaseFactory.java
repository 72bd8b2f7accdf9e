package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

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
            ExecutorConfig driverConfig,
            boolean inMemory) {

        DatabaseBuilder builder;
        if (inMemory) {
            // An in-memory database has no name, so nothing is written to a file. Main-thread
            // queries are switched on only in this branch.
            builder = new DatabaseBuilder(context, null);
            builder.allowMainThreadQueries = true;
        } else {
            if (TextUtil.isBlank("androidx.work.workdb")) {
                Errors.reportError("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                return null;
            }
            builder = new DatabaseBuilder(context, "androidx.work.workdb");
            // Only the on-disk database gets this factory. The in-memory one has none, so it falls
            // back to DefaultOpenHelperFactory below.
            builder.openHelperFactory = new OpenHelperFactoryAdapter(context, (byte) 29);
        }
        builder.queryExecutor = queryExecutor;
        CallbackWrapper callbackWrapper = new CallbackWrapper(driverConfig);
        // This same list object is later passed into DatabaseConfig, so callbacks must be added
        // before the config is built.
        ArrayList callbacks = builder.callbacks;
        callbacks.add(callbackWrapper);
        // Migrations are registered in ascending version order, covering upgrades up to version
        // 15.
        builder.addMigrations(Migrations.MIGRATION_1_2);
        builder.addMigrations(new ContextMigration(context, 2, 3));
        builder.addMigrations(Migrations.MIGRATION_3_4);
        builder.addMigrations(Migrations.MIGRATION_4_5);
        builder.addMigrations(new ContextMigration(context, 5, 6));
        builder.addMigrations(Migrations.MIGRATION_6_7);
        builder.addMigrations(Migrations.MIGRATION_7_8);
        builder.addMigrations(Migrations.MIGRATION_8_9);
        builder.addMigrations(new ContextMigration(context));
        builder.addMigrations(new ContextMigration(context, 10, 11));
        builder.addMigrations(Migrations.MIGRATION_11_12);
        builder.addMigrations(Migrations.MIGRATION_12_13);
        builder.addMigrations(Migrations.MIGRATION_13_14);
        builder.addMigrations(Migrations.MIGRATION_14_15);
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;

        // Fall back to a shared executor, or let one executor serve both roles
        Executor configuredQueryExecutor = builder.queryExecutor;
        // Three cases. If both are null, both become DefaultExecutors.IO. If only the query
        // executor is set, it also runs transactions. If only the transaction executor is set, it
        // also runs queries.
        if (configuredQueryExecutor == null && builder.transactionExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor = DefaultExecutors.IO;
        } else if (configuredQueryExecutor != null && builder.transactionExecutor == null) {
            builder.transactionExecutor = configuredQueryExecutor;
        } else if (configuredQueryExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor;
        }

        HashSet migrationVersions = builder.migrationVersions;
        LinkedHashSet migrationsNotRequiredFrom = builder.migrationsNotRequiredFrom;
        // A version that has a migration and is also in migrationsNotRequiredFrom stops the build.
        // The inconsistency is reported and null is returned.
        if (migrationVersions != null) {
            for (Number number : (HashSet<Number>) migrationVersions) {
                int version = number.intValue();
                if (!migrationsNotRequiredFrom.contains(version)) {
                    continue;
                }
                Errors.reportInconsistency(Preconditions.concatNumber(version,
                        "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: "));
                return null;
            }
        }

        OpenHelperFactory configuredFactory = builder.openHelperFactory;
        OpenHelperFactory openHelperFactory = configuredFactory == null ? new DefaultOpenHelperFactory() : configuredFactory;
        boolean allowMainThreadQueries = builder.allowMainThreadQueries;
        Context builderContext = builder.context;
        Object systemService = builderContext.getSystemService("activity");
        // The mode depends on whether the device is low on memory
        int journalMode = !((ActivityManager) systemService).isLowRamDevice() ? 3 : 2;
        Executor finalQueryExecutor = builder.queryExecutor;
        // If either executor is still null here, the error is reported and null is returned
        // instead of a database.
        if (finalQueryExecutor != null) {
            Executor transactionExecutor = builder.transactionExecutor;
            if (transactionExecutor != null) {
                boolean requireMigration = builder.requireMigration;
                boolean allowDestructiveMigrationOnDowngrade = builder.allowDestructiveMigrationOnDowngrade;
                ArrayList typeConverters = builder.typeConverters;
                ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                String name = builder.name;
                MigrationRegistry migrationRegistry = builder.migrationRegistry;
                DatabaseConfig config = new DatabaseConfig(builderContext, name, openHelperFactory, migrationRegistry,
                        callbacks, allowMainThreadQueries, journalMode, finalQueryExecutor, transactionExecutor,
                        requireMigration, allowDestructiveMigrationOnDowngrade, migrationsNotRequiredFrom,
                        typeConverters, autoMigrationSpecs);

                // Load the generated "<Name>_Impl" class next to WorkDatabase
                Package databasePackage = WorkDatabase.class.getPackage();
                String packageName = databasePackage.getName();
                String canonicalName = WorkDatabase.class.getCanonicalName();
                // Example: package "androidx.work.impl" and canonical name
                // "androidx.work.impl.WorkDatabase" give "WorkDatabase", then "WorkDatabase_Impl".
                // A nested "Outer.Inner" would become "Outer_Inner_Impl". With an empty package
                // the canonical name is used unchanged.
                String simpleName = (packageName.length() != 0
                        ? canonicalName.substring(packageName.length() + 1)
                        : canonicalName).replace('.', '_');
                String implName = simpleName.concat("_Impl");
                Object instance;
                try {
                    // The class is initialized through WorkDatabase's own class loader. Each
                    // reflection failure below is rethrown as an unchecked RuntimeException.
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
                // The created class must extend both BaseDatabase and WorkDatabase, or these casts
                // throw ClassCastException. init runs before the instance is returned.
                BaseDatabase database = (BaseDatabase) instance;
                database.init(config);
                return (WorkDatabase) database;
            }
            Errors.reportError("Required value was null.");
            return null;
        }
        Errors.reportError("Required value was null.");
        return null;
    }
}
