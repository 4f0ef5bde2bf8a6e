package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsanex.core.datamodels.Role;

import java.security.KeyStore;
import java.util.Iterator;
import java.util.List;

/**
 * mode selects the action: 0 checks staff roles, 1 opens the encrypted store, 2 clears sign-in
 * data, and any other value clears the consortia selection.
 */
public final class SessionCleanupTask implements ClickCallback {
  public final int mode;
  public final SharedPreferenceStorage session;

  public SessionCleanupTask(SharedPreferenceStorage session, int i) {
    this.mode = i;
    this.session = session;
  }

  @Override
  public final Object invoke() {
    int i = this.mode;
    SharedPreferenceStorage sharedPreferenceStorage = this.session;
    switch (i) {
      case 0:
        List roleStorage = sharedPreferenceStorage.getCurrentUserRoles2();
        // A null or empty role list gives false. The first staff or admin role gives true.
        if (roleStorage != null && !roleStorage.isEmpty()) {
          Iterator iterator = roleStorage.iterator();
          while (iterator.hasNext()) {
            Role role = (Role) iterator.next();
            if (role == Role.LIBRARY_STAFF || role == Role.LIBRARY_ADMIN) {
              return true;
            }
          }
        }
        return false;
      case 1:
        EncryptionKey key = sharedPreferenceStorage.encryptedPreferences;
        Context context = sharedPreferenceStorage.context;
        Object obj;
        try {
          // Keys use a deterministic scheme (SIV), so the same key always maps to the same stored
          // entry. Values use GCM.
          obj = EncryptedPrefs.create(context, "storedValues", key, KeyEncryptionScheme.AES256_SIV, ValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
          // Discard the unreadable store and its master key, then create it again.
          context.deleteSharedPreferences("storedValues");
          try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry("_androidx_security_master_key_");
          } catch (Throwable th) {
          }
          obj = EncryptedPrefs.create(context, "storedValues", key, KeyEncryptionScheme.AES256_SIV, ValueEncryptionScheme.AES256_GCM);
        }
        return obj;
      case 2:
        LongPreference accountIdPreference = sharedPreferenceStorage.accountId;
        MapView[] mapViewArr = SharedPreferenceStorage.PROPERTIES;
        // Ids are reset to 0 rather than removed. Text and object values are set to null.
        accountIdPreference.setLong(sharedPreferenceStorage, mapViewArr[1], 0L);
        sharedPreferenceStorage.currentUserId.setLong(sharedPreferenceStorage, mapViewArr[0], 0L);
        sharedPreferenceStorage.userType.setValue(sharedPreferenceStorage, mapViewArr[2], null);
        sharedPreferenceStorage.currentUserRoles.setObject(sharedPreferenceStorage, mapViewArr[26], null);
        sharedPreferenceStorage.currentUserPermissions.setObject(sharedPreferenceStorage, mapViewArr[27], null);
        sharedPreferenceStorage.userDisplayName.setValue(sharedPreferenceStorage, mapViewArr[6], null);
        TimestampPreference expirationPreference = sharedPreferenceStorage.accountExpirationDate;
        MapView mapView = mapViewArr[5];
        expirationPreference.getClass();
        mapView.getClass();
        ((SharedPreferences) expirationPreference.preferences.getValue()).edit().putLong("accountExpirationDate", -1L).apply();
        sharedPreferenceStorage.accountBarcode.setValue(sharedPreferenceStorage, mapViewArr[4], null);
        sharedPreferenceStorage.preferredEventFilters.setObject(sharedPreferenceStorage, mapViewArr[21], null);
        // Explore filters are cleared through their setter, not through a property.
        sharedPreferenceStorage.setPreferredExploreFilters(null);
        sharedPreferenceStorage.preferredLocationIdentifiers.setObject(sharedPreferenceStorage, mapViewArr[23], null);
        sharedPreferenceStorage.encodedId.setValue(sharedPreferenceStorage, mapViewArr[3], null);
        sharedPreferenceStorage.cookies.setObject(
            sharedPreferenceStorage, mapViewArr[10], null);
        return UnitValue.INSTANCE;
      default:
        // Reached for every mode other than 0, 1 and 2.
        sharedPreferenceStorage.selectedConsortiaMember.setValue(sharedPreferenceStorage,
            SharedPreferenceStorage.PROPERTIES[13], null);
        sharedPreferenceStorage.setTemporarySelectedConsortiaMember(null);
        return UnitValue.INSTANCE;
    }
  }
}
