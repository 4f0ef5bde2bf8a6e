/*
 * Immutable success result that carries push notification preferences and compares by that one
 * field.
 */
package unnamed;

import com.selsanex.core.datamodels.PushNotifications;

/**
 * Success state with preferences data.
 */
public final class PreferencesSuccess extends PreferencesResult {
   public final PushNotifications preferences;

   public PreferencesSuccess(PushNotifications preferences) {
      super();
      this.preferences = preferences;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreferencesSuccess)) {
         return false;
      } else {
         PreferencesSuccess success = (PreferencesSuccess)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.preferences, success.preferences);
      }
   }

   @Override
   public int hashCode() {
      // Equal objects hold equal preferences, so hashing only that field keeps hashCode consistent
      // with equals.
      return this.preferences.hashCode();
   }

   @Override
   public String toString() {
      return "Success(preferences=" + this.preferences + ")";
   }
}
