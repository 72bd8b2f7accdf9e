// Stand-in for RoomDatabase.init as the copy calls it (with its own DatabaseConfig).
package unnamed;

interface BaseDatabase {
    void init(DatabaseConfig config);
}
