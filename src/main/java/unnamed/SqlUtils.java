/*
 * Static helpers that run one SQL statement with guaranteed closing and build a painter modifier
 * with defaulted arguments. They also raise an SQLException from an error code and a message.
 */
package unnamed;

import android.database.SQLException;

public abstract class SqlUtils {
    public static final int ERROR_NONE = 0;

    public static final void executeSql(SqliteConnection connection, String sql) {
        connection.getClass();
        ClosableResource statement = connection.prepare(sql);
        // Closes the statement in every case, passing along any failure.
        try {
            statement.moveToNext();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The failure is handed to closeResource while the statement closes, and then
                // propagates from the try.
                ResourceUtils.closeResource(statement, e);
            }
        }
        ResourceUtils.closeResource(statement, null);
    }

    public static ModifierChain applyModifier$default(ModifierChain modifier, PainterSource painter, AlignmentSpec alignment, ContentScaling contentScale, float f, ColorFilterSpec colorFilter, int i) {
        // Bit 4 of the mask replaces alignment with the shared default, and bit 16 replaces f with
        // 1.0f. All other arguments are used as passed.
        if ((i & 4) != 0) {
            alignment = SharedConstants.DEFAULT_ALIGNMENT;
        }
        if ((i & 16) != 0) {
            f = 1.0f;
        }
        return modifier.then(new PainterModifierElement(painter, alignment, contentScale, f, colorFilter));
    }

    public static final void throwSqlError(int i, String str) {
        // For code 5 and message busy, this throws an SQLException with the message Error code: 5,
        // message: busy.
        String str2 = "Error code: " + i;
        str2 = str2 + ", message: ".concat(str);
        throw new SQLException(str2);
    }
}
