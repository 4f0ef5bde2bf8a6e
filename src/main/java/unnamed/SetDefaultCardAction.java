/*
 * Database callback that sets or clears the isDefault flag on the LibraryCard rows with the given
 * barcode, using the SQLite connection passed to invoke.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetDefaultCardAction implements Function1 {
   public final boolean isDefault;
   public final String barcode;

   public SetDefaultCardAction(boolean isDefault, String barcode) {
      this.isDefault = isDefault;
      this.barcode = barcode;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         String barcode = this.barcode;
         SQLiteConnection connection = (SQLiteConnection)input;
         SQLiteStatement statement = connection.prepare(
            "UPDATE LibraryCard SET isDefault = ? WHERE barcode = ?"
         );
         // The flag is bound as an integer, 1 for true and 0 for false.
         long value = (long)(this.isDefault ? 1 : 0);

         try {
            statement.bindLong(1, value);
            statement.bindText(2, barcode);
            // Runs the update; when no card has this barcode, no row changes.
            statement.step();
         } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any failure, including a prepare error, leaves invoke unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
