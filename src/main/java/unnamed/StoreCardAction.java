/*
 * Updates the LibraryCard row found by barcode with the eight other column values captured at
 * construction, on the connection handed to invoke. The statement is closed even when binding or
 * stepping throws, and returning Unit fits a Kotlin (connection) -> Unit block. No matching
 * barcode means no change.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rewrites every stored field of the card with the given barcode.
 */
public final class StoreCardAction implements Function1 {
   public final long libId;
   public final String usernameKey;
   public final String passwordKey;
   public final Long expiryDate;
   public final boolean isDefault;
   public final String avatarUrl;
   public final String fullName;
   public final String homeLibrarySubdomain;
   public final String barcode;

   public StoreCardAction(long libId, String usernameKey, String passwordKey, Long expiryDate, boolean isDefault, String avatarUrl,
      String fullName, String homeLibrarySubdomain, String barcode) {
      this.libId = libId;
      this.usernameKey = usernameKey;
      this.passwordKey = passwordKey;
      this.expiryDate = expiryDate;
      this.isDefault = isDefault;
      this.avatarUrl = avatarUrl;
      this.fullName = fullName;
      this.homeLibrarySubdomain = homeLibrarySubdomain;
      this.barcode = barcode;
   }

   @Override
   public final Object invoke(Object input) {
      // Any input other than a SQLiteConnection fails here with ClassCastException, before
      // anything is prepared.
      SQLiteConnection connection = (SQLiteConnection)input;
      SQLiteStatement statement = connection.prepare(
         "UPDATE LibraryCard SET libId = ?, usernameKey = ?, passwordKey = ?, expiryDate = ?, isDefault = ?, avatarUrl = ?, fullName = ?, homeLibrarySubdomain = ? WHERE barcode = ?"
      );

      try {
         statement.bindLong(1, this.libId);
         statement.bindText(2, this.usernameKey);
         statement.bindText(3, this.passwordKey);
         // Unboxing a null Long for bindLong would throw, so a missing expiry date is bound as
         // NULL.
         if (this.expiryDate == null) {
            statement.bindNull(4);
         } else {
            statement.bindLong(4, this.expiryDate);
         }
         // SQLite has no boolean type, so true is 1 and false 0.
         statement.bindLong(5, this.isDefault ? 1L : 0L);
         statement.bindText(6, this.avatarUrl);
         statement.bindText(7, this.fullName);
         statement.bindText(8, this.homeLibrarySubdomain);
         // Parameter 9 is the WHERE value; indexes follow the order of the ? marks in the SQL.
         statement.bindText(9, this.barcode);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }
}
