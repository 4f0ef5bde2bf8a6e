/*
 * Declares row access by column index, parameter binding, row stepping and reset for a resource
 * closed through AutoCloseable; only readBoolean has a body, built on getLong.
 */
package unnamed;

public interface ClosableResource extends AutoCloseable {
    // True when column 0 holds a non-zero value.
    default boolean readBoolean() {
        return getLong(0) != 0L;
    }

    String getString(int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    void clearParams();

    boolean isNull(int index);

    boolean moveToNext();

    void reset();

    void bindString(int index, String value);
}
