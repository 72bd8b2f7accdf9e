// Stand-in for FrameworkSQLiteDatabase's query-with-arguments holder.
package unnamed;

public class QueryHolder {
    public SqlQuery query;
}
