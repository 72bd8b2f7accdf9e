/*
 * Chooses, for each cursor, how the owner binds its arguments: kind 0 treats the owner as an
 * SqlQuery, and any other kind treats it as a QueryHolder whose query field does the binding; a
 * null query fails in requireNonNull, and the cursor returned is a plain SQLiteCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

/**
 * Binds the owner's query arguments to each new {@link SQLiteQuery} before creating the cursor.
 */
public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {

    /**
     * Must match the runtime type of myOwner, or the cast in newCursor throws ClassCastException.
     */
    public final byte myKind;
    public final Object myOwner;

    public CursorFactoryAdapter(Object owner, byte kind) {
        myKind = kind;
        myOwner = owner;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        switch (myKind) {
            case 0:
                ((SqlQuery) myOwner).bindTo(new SqlProgram(Objects.requireNonNull(query)));
                break;
            default:
                ((QueryHolder) myOwner).query.bindTo(new SqlProgram(Objects.requireNonNull(query)));
                break;
        }
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
