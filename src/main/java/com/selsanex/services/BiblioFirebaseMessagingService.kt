/*
 * Handles Firebase Cloud Messaging events for the app. onCreate registers notification channel
 * groups and channels, filtered by the library's push notification preferences. Each data message
 * either becomes an in-app banner while an activity is tracked as in the foreground, or a system
 * notification that opens CustomInitialActivity. A new token is always stored, and is synced only
 * when the push feature is on, a user is logged in and notification permission is granted.
 * serviceScope lives until onDestroy cancels it, so any token sync still running then is cut off.
 */
package com.selsanex.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.selsanex.R
import com.selsanex.ui.activities.splash.CustomInitialActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.FeatureFlagProvider
import unnamed.ForegroundTracker
import unnamed.InAppNotifications
import unnamed.LibraryFeature
import unnamed.LibraryInformationRepository
import unnamed.LoginInteractor
import unnamed.NotificationChannelType
import unnamed.NotificationPreferenceUtils
import unnamed.NotificationStyle
import unnamed.SharedPreferenceStorage
import unnamed.syncPushToken

@AndroidEntryPoint
class BiblioFirebaseMessagingService : Hilt_BiblioFirebaseMessagingService() {

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider
    /**
     * SupervisorJob keeps one failed sync from cancelling the scope for later tokens, and
     * Dispatchers.Main starts each launch on the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Inject
    lateinit var libraryInformationProvider: LibraryInformationRepository

    @Inject
    lateinit var notificationHelper: LoginInteractor

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // On API 33 and above without POST_NOTIFICATIONS, the message is dropped entirely,
        // including the in-app banner path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        val body = remoteMessage.data["body"] ?: ""
        val notificationType = remoteMessage.data["notificationType"] ?: ""

        // While the tracker counts at least one activity, only the body is shown in-app, and title
        // and userId are ignored.
        if (ForegroundTracker.activityCount > 0) {
            val type = NotificationType.findByValue(notificationType)
            // An absent or unknown type gives null and falls to NEUTRAL, so "AutoRenew" shows
            // SUCCESS while "Hold" shows NEUTRAL.
            val icon = when (type) {
                NotificationType.AUTO_RENEW -> NotificationStyle.SUCCESS
                NotificationType.CARD_RENEWAL -> NotificationStyle.SUCCESS
                else -> NotificationStyle.NEUTRAL
            }
            // FCM calls onMessageReceived off the main thread, so the in-app display is posted to
            // the main looper.
            Handler(Looper.getMainLooper()).post { InAppNotifications.show(body, icon) }
            return
        }

        // A message without a title falls back to the app name.
        val title = remoteMessage.data["title"] ?: getString(R.string.app_name)
        val userID = remoteMessage.data["userId"] ?: ""

        val mBuilder: NotificationCompat.Builder
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every system notification uses the OTHER channel, whatever its notificationType.
        val notificationChannelId = NotificationChannelType.OTHER.id
        val intent = Intent(this, CustomInitialActivity::class.java)
        // NEW_TASK is required to start an activity from a service context, and the extras let the
        // launched activity see the message's type and user.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("notificationType", notificationType)
        intent.putExtra("userId", userID)

        // FLAG_IMMUTABLE is required when targeting API 31 and above, and UPDATE_CURRENT refreshes
        // the extras of a matching PendingIntent.
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        // A time-based request code gives each message its own PendingIntent, so a later message
        // doesn't overwrite an earlier one's extras; the cast to Int wraps and may be negative.
        val pIntent =
            PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, flag)

        mBuilder = NotificationCompat.Builder(
            this,
            notificationChannelId,
        )

        mBuilder.setSmallIcon(R.drawable.ic_notification)
        mBuilder.setContentTitle(title)
        mBuilder.setContentText(body)
        mBuilder.setAutoCancel(true)
        mBuilder.setContentIntent(pIntent)
        // This priority applies only below API 26; from then on the channel's IMPORTANCE_DEFAULT
        // governs.
        mBuilder.priority = Notification.PRIORITY_DEFAULT
        val notification = mBuilder.build()
        // The time-based id keeps each notification separate instead of replacing the previous
        // one.
        mNotificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }

    override fun onCreate() {
        super.onCreate()
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Null library information makes pushNotifications null, which leaves
        // availableNotificationTypes empty.
        val libraryInformation = libraryInformationProvider.libraryInformation

        val pushNotifications = libraryInformation?.pushNotifications

        NotificationPreferenceUtils.filterByPreferences(pushNotifications).forEach {
            val notificationGroup = NotificationChannelGroup(it.id, it.groupName)
            mNotificationManager.createNotificationChannelGroup(notificationGroup)
        }

        // Channels are created only in these group ids, so every channel below joins a group
        // created just above.
        val allowedNotificationChannelGroupIDS = NotificationPreferenceUtils.filterByPreferences(pushNotifications).map { it.id }.toSet()

        // Notification types offered in the library's push notification preferences
        val availableNotificationTypes = pushNotifications?.preferences?.flatMap { pushNotification ->
            pushNotification.items.orEmpty()
        }?.map { it.type }?.toSet().orEmpty()

        // Channels with a null notificationType pass the type filter whatever the preferences
        // offer, but still need an allowed group.
        NotificationChannelType.entries
            // Drop channel types that the library does not offer
            .filter { it.notificationType == null || availableNotificationTypes.contains(it.notificationType) }
            // Keep only channels whose group is allowed
            .filter { allowedNotificationChannelGroupIDS.contains(it.group.id) }
            .map {
                val channel = NotificationChannel(
                    it.id,
                    it.channelName,
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
                // The group must be set before creation, because it is part of the channel
                // definition passed to createNotificationChannels.
                channel.group = it.group.id
                channel
            }.run {
                mNotificationManager.createNotificationChannels(this)
            }
    }

    override fun onNewToken(token: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // The token is written only when DEBUG logging is enabled for TAG.
            Log.d(TAG, "onNewToken: $token")
        }
        val currentUserId = sharedPreferenceStorage.getCurrentUserId()
        // The old token must be read before the next line overwrites it, so the sync can pass both
        // values.
        val oldPushToken = sharedPreferenceStorage.getPushNotificationToken()
        // The token is saved before any check, so it is kept even when the sync is skipped.
        sharedPreferenceStorage.pushNotificationToken = token

        val isPushNotificationsEnabled = featureFlagProvider.isEnabled(LibraryFeature.PUSH_NOTIFICATIONS)
        // A user id of 0 or less counts as logged out.
        val isUserLoggedIn = currentUserId > 0

        if (!isPushNotificationsEnabled || !isUserLoggedIn) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) return

        serviceScope.launch {
            syncPushToken(oldPushToken, token, this@BiblioFirebaseMessagingService, currentUserId)
        }
    }

    override fun onDestroy() {
        // Cancelling first stops pending syncs before the service is torn down.
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "BiblioFirebaseMessagingService"
    }
}
