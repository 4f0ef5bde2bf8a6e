/*
 * Runs one of two actions on a CredentialStore, picked by id: 0 opens the encrypted preferences
 * file "storedCredentials" with the store's context and master key, and any other id clears the
 * preferences from the store's lazy holder and returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CredentialStoreAction implements Function0 {
   public final int id;
   public final CredentialStore storage;

   public CredentialStoreAction(CredentialStore storage, int id) {
      this.id = id;
      this.storage = storage;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.id) {
         case 0:
            CredentialStore store = this.storage;
            return EncryptedSharedPreferences.create(store.context, "storedCredentials", store.masterKey,
               EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
         default:
            SharedPreferences preferences = this.storage.preferencesLazy.getValue();
            preferences.edit().clear().apply();
            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Checked exceptions from creating the encrypted file leave unwrapped through rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
