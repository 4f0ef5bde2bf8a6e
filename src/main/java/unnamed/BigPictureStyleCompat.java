/*
 * Static helpers that hand an icon, a content description or a show-when-collapsed flag to a
 * Notification.BigPictureStyle, each through a single platform call that returns nothing.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleCompat {

    public static void setBigPictureIcon(Notification.BigPictureStyle notification, Icon icon) {
        notification.bigPicture(icon);
    }

    public static void setBigPictureDescription(Notification.BigPictureStyle notification, CharSequence description) {
        notification.setContentDescription(description);
    }

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle notification, boolean show) {
        notification.showBigPictureWhenCollapsed(show);
    }
}
