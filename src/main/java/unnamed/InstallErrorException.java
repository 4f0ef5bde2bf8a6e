/*
 * Exception for install failures, carrying a Status whose message is built from the error code.
 * installErrorMessage looks the code up in two tables, InstallErrorCodes.MESSAGES and
 * InstallErrorCodes.NAMES, and formats it together with the code.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

public final class InstallErrorException extends StatusException {
   public InstallErrorException(int i) {
      // The message must be built inside the super call, so it is computed before the zero check
      // below runs.
      super(new Status(i, installErrorMessage(i), (PendingIntent) null, (ConnectionResult) null));
      // Code 0 is rejected even though a Status has already been built for it.
      if (i == 0) {
         ErrorUtils.fail("errorCode should not be 0.");
         throw null;
      }
   }

   private static String installErrorMessage(int errorCode) {
      Locale locale = Locale.getDefault();
      Integer code = errorCode;
      HashMap messages = InstallErrorCodes.MESSAGES;
      Integer key = errorCode;
      String description;
      // A description is used only when the code is in both tables; if either lacks it the
      // description is empty, so code 999 gives "Install Error(999): ".
      if (messages.containsKey(key) && InstallErrorCodes.NAMES.containsKey(key)) {
         description = (String) messages.get(key) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + (String) InstallErrorCodes.NAMES.get(key) + ")";
      } else {
         description = "";
      }

      // The default locale decides how the number is written in the %d field.
      return String.format(locale, "Install Error(%d): %s", code, description);
   }
}
