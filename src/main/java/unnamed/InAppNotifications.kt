package unnamed

import com.google.android.material.snackbar.Snackbar

/** Shows a push that arrives while the app is in the foreground as a banner over the current screen. */
object InAppNotifications {

    fun show(message: String, style: NotificationStyle) {
        val activity = ForegroundTracker.currentActivity?.get() ?: return
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        if (style == NotificationStyle.SUCCESS) snackbar.setBackgroundTint(activity.getColor(ColorResourceIds.colorGenericGreen))
        snackbar.show()
    }
}
