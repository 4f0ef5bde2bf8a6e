package unnamed;

import android.content.SharedPreferences;

public final class CredentialStoreAction implements ClickCallback {
   public final int id;
   public final CredentialStore storage;

   public CredentialStoreAction(CredentialStore storage, int id) {
      this.id = id;
      this.storage = storage;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            CredentialStore store = this.storage;
            // Loads the "storedCredentials" keyset under the master key, with AES256-SIV for
            // preference keys and AES256-GCM for values.
            return KeysetStore.load(store.context, "storedCredentials", store.masterKey, SivCipher.AES256_SIV, AeadKeyTemplate.AES256_GCM);
         default:
            SharedPreferences preferences = (SharedPreferences)this.storage.preferencesLazy.getValue();
            // Any other id removes every entry. apply() writes to disk asynchronously and reports
            // no failure.
            preferences.edit().clear().apply();
            return Unit.INSTANCE;
      }
   }
}
