package unnamed;

/**
 * Sets or clears the isDefault flag on the card with the given barcode.
 */
public final class SetDefaultCardAction implements UnaryFunction {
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
         SqliteConnection connection = (SqliteConnection)input;
         ClosableResource statement = connection.prepare(
            "UPDATE LibraryCard SET isDefault = ? WHERE barcode = ?"
         );
         // Stored as 1 for true and 0 for false.
         long value = (long)(this.isDefault ? 1 : 0);

         try {
            statement.bindLong(1, value);
            statement.bindString(2, barcode);
            // Running the statement applies the update. An unmatched barcode changes no rows.
            statement.moveToNext();
         } finally {
            // Closed even if binding or execution throws.
            statement.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
