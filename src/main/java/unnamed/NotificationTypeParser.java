/*
 * Maps a type string to a NotificationType by comparing entry values without regard to case, and
 * falls back to OTHER when nothing matches.
 */
package unnamed;

import com.selsanex.services.NotificationType;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class NotificationTypeParser {
    public static NotificationType findByValue(String type) {
        Object next;
        Iterator it = NotificationType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Entries are tried in getEntries order, so the first case-insensitive match wins.
            if (StringsKt.equals(((NotificationType) next).getValue(), type, true)) {
                break;
            }
        }
        NotificationType notificationType = (NotificationType) next;
        return notificationType == null ? NotificationType.OTHER : notificationType;
    }
}
