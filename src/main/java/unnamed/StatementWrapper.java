/*
 * Wraps an SQLiteStatement, passing it to ProgramWrapper and keeping its own reference.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper
        extends ProgramWrapper
        implements SqlStatement {

    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
