/*
 * Runs one of four actions on a SharedPreferenceStorage, picked by the mode fixed at construction.
 * Mode 0 reports whether the current user has a library staff or library admin role. Mode 1 opens
 * the encrypted "storedValues" preferences. Mode 2 resets the stored account and session values.
 * Any other mode clears the selected consortia member. invoke runs the chosen action and rethrows
 * any failure unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.selsanex.core.datamodels.Role;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import java.security.KeyStore;
import java.util.Iterator;
import java.util.List;

public final class SessionCleanupTask implements Function0 {
  public final int mode;
  public final SharedPreferenceStorage session;

  public SessionCleanupTask(SharedPreferenceStorage session, int i) {
    this.mode = i;
    this.session = session;
  }

  @Override
  public final Object invoke() {
    try {
      return run();
    } catch (Throwable thrown) {
      // rethrow casts to an unchecked type parameter, so checked exceptions leave invoke without
      // being wrapped; its return type only lets the call stand in a throw statement.
      throw SessionCleanupTask.<RuntimeException>rethrow(thrown);
    }
  }

  private Object run() throws Exception {
    int i = this.mode;
    SharedPreferenceStorage sharedPreferenceStorage = this.session;
    switch (i) {
      case 0:
        List roleStorage = sharedPreferenceStorage.getCurrentUserRoles();
        // A null or empty role list gives false.
        if (roleStorage != null && !roleStorage.isEmpty()) {
          Iterator iterator = roleStorage.iterator();
          while (iterator.hasNext()) {
            Role role = (Role) iterator.next();
            // The loop returns true at the first staff or admin role, so the order of roles does
            // not change the result.
            if (role == Role.LIBRARY_STAFF || role == Role.LIBRARY_ADMIN) {
              return true;
            }
          }
        }
        return false;
      case 1:
        MasterKey key = sharedPreferenceStorage.encryptedPreferences;
        Context context = sharedPreferenceStorage.context;
        Object obj;
        try {
          // Preference keys are encrypted with AES256_SIV and values with AES256_GCM.
          obj = EncryptedSharedPreferences.create(context, "storedValues", key, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
          // Discard the unreadable store and its master key, then create it again.
          context.deleteSharedPreferences("storedValues");
          // A failure to remove the keystore entry is ignored so that the second create still
          // runs; if that create throws too, the exception leaves invoke.
          try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded, here with no parameter, before
            // deleteEntry can be used.
            keyStore.load(null);
            keyStore.deleteEntry("_androidx_security_master_key_");
          } catch (Throwable th) {
          }
          obj = EncryptedSharedPreferences.create(context, "storedValues", key, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        }
        return obj;
      case 2:
        PreferenceProperty accountIdPreference = sharedPreferenceStorage.accountIdDelegate;
        KProperty[] mapViewArr = SharedPreferenceStorage.PROPERTIES;
        // Each write targets the KProperty at a fixed index of PROPERTIES. The account and user
        // ids are reset to 0, and the other values in this branch are reset to null, except the
        // expiration date.
        accountIdPreference.setLong(sharedPreferenceStorage, mapViewArr[1], 0L);
        sharedPreferenceStorage.currentUserIdDelegate.setLong(sharedPreferenceStorage, mapViewArr[0], 0L);
        sharedPreferenceStorage.userTypeDelegate.set(sharedPreferenceStorage, mapViewArr[2], null);
        sharedPreferenceStorage.currentUserRolesDelegate.set(sharedPreferenceStorage, mapViewArr[26], null);
        sharedPreferenceStorage.currentUserPermissionsDelegate.set(sharedPreferenceStorage, mapViewArr[27], null);
        sharedPreferenceStorage.userDisplayNameDelegate.set(sharedPreferenceStorage, mapViewArr[6], null);
        ValueProperty expirationPreference = sharedPreferenceStorage.accountExpirationDateDelegate;
        KProperty mapView = mapViewArr[5];
        expirationPreference.getClass();
        mapView.getClass();
        // The expiration date is written directly through the preferences editor as -1 rather than
        // null. apply stores the change asynchronously.
        expirationPreference.preferences.getValue().edit().putLong("accountExpirationDate", -1L).apply();
        sharedPreferenceStorage.accountBarcodeDelegate.set(sharedPreferenceStorage, mapViewArr[4], null);
        sharedPreferenceStorage.preferredEventFiltersDelegate.set(sharedPreferenceStorage, mapViewArr[21], null);
        sharedPreferenceStorage.setPreferredExploreFilters(null);
        sharedPreferenceStorage.preferredLocationIdentifiersDelegate.set(sharedPreferenceStorage, mapViewArr[23], null);
        sharedPreferenceStorage.encodedIdDelegate.set(sharedPreferenceStorage, mapViewArr[3], null);
        sharedPreferenceStorage.cookiesDelegate.set(
            sharedPreferenceStorage, mapViewArr[10], null);
        return Unit.INSTANCE;
      default:
        // The default branch covers mode 3 and every value above 2 not matched earlier, and also
        // negative modes.
        sharedPreferenceStorage.selectedConsortiaMemberDelegate.set(sharedPreferenceStorage,
            SharedPreferenceStorage.PROPERTIES[13], null);
        sharedPreferenceStorage.setTemporarySelectedConsortiaMember(null);
        return Unit.INSTANCE;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
