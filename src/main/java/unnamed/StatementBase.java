/*
 * Base for SQL statements that holds the connection, the SQL text and a closed flag. Here
 * clearParams and reset only check that the statement is not closed, and subclasses can override
 * them.
 */
package unnamed;

public abstract class StatementBase implements ClosableResource {
   public boolean closed;
   public final SqliteDatabaseWrapper connection;
   public final String sql;

   public StatementBase(SqliteDatabaseWrapper connection, String sql) {
      this.connection = connection;
      this.sql = sql;
   }

   public final void checkNotClosed() {
      if (this.closed) {
         SqlUtils.throwSqlError(21, "statement is closed");
         // Reached only if throwSqlError returns; throwing null then raises NullPointerException.
         throw null;
      }
   }

   @Override
   public void clearParams() {
      this.checkNotClosed();
   }

   @Override
   public void reset() {
      this.checkNotClosed();
   }
}
