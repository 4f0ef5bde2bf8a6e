/*
 * Supplies a Rect for a given Activity; shared helpers are reached through Companion.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityRectProvider {
    ActivityRectProviderCompanion Companion = ActivityRectProviderCompanion.INSTANCE;

    Rect getRect(Activity activity);
}
