/*
 * Wraps an Android SQLiteDatabase and forwards transaction, open-state, close and raw SQL calls to
 * it one to one. The static initializer sets up two lazily created values in publication mode and
 * a shared empty string array.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

public final class SqliteDatabaseWrapper implements Closeable {
    public final SQLiteDatabase database;
    public static final ez3 lazyFirst;
    public static final ez3 lazySecond;
    public static final String[] EMPTY_ARGS;

    static {
        lazyFirst = LazyFactory.create(LazyMode.PUBLICATION, new ImageErrorCallback(15));
        lazySecond = LazyFactory.create(LazyMode.PUBLICATION, new ImageErrorCallback(16));
        EMPTY_ARGS = new String[0];
    }

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public final boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public final void close() {
        // Closing the wrapper closes the wrapped database itself.
        database.close();
    }

    public final void beginTransaction() {
        database.beginTransaction();
    }

    public final void endTransaction() {
        // Must pair with an earlier beginTransaction on the same thread.
        database.endTransaction();
    }

    public final boolean isOpen() {
        return database.isOpen();
    }

    public final void execSql(String sql) {
        // execSQL suits statements that return no rows and throws SQLException on failure.
        database.execSQL(sql);
    }
}
