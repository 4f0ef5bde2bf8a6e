package com.selsanex.services

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.selsanex.BiblioApplication
import com.selsanex.network.ServerSettings
import com.selsanex.ui.activities.splash.CustomInitialActivity
import java.net.URL
import android.content.Intent
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import unnamed.ViewIds
import unnamed.navHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServiceModule
import unnamed.ForegroundTracker
import unnamed.awaitMain
import unnamed.signInAda
import unnamed.startStandInServer

/** The push service, with Ada signed in at the stand-in and notifications allowed. */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    private fun service(): BiblioFirebaseMessagingService {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signInAda(app.generatedComponent() as AppServiceModule)
        return Robolectric.buildService(BiblioFirebaseMessagingService::class.java).create().get()
    }

    /** A new token is registered at the stand-in for the signed-in card. */
    @Test
    fun newTokenRegistersForSignedInCard() {
        val service = service()
        service.onNewToken("fresh-token")
        val userId = service.sharedPreferenceStorage.getCurrentUserId()
        awaitMain {
            val state = JsonParser.parseString(URL(System.getProperty(ServerSettings.PROPERTY) + "/debug/state").readText()).asJsonObject
            state.getAsJsonArray("pushRegistrations").map { it.asJsonObject }
                .any { it["contact"].asString == "fresh-token" && it["userId"].asLong == userId }
        }
    }

    /** A push of a routed type, with no screen shown, posts a notification that opens the launcher with its type and user. */
    @Test
    fun messagePostsNotificationForTheLauncher() {
        val service = service()
        // Activities that earlier tests in this JVM started are still counted.
        ForegroundTracker.activityCount = 0
        val data = mapOf("notificationType" to "Overdue", "userId" to "7", "title" to "Overdue", "body" to "One item is overdue")
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build())
        val manager = service.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        assertNotNull(manager.getNotificationChannel(posted.channelId))
        val intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(CustomInitialActivity::class.java.name, intent.component?.className)
        assertEquals("Overdue" to "7", intent.getStringExtra("notificationType") to intent.getStringExtra("userId"))
    }

    /** Ada's overdue notice arrives and is tapped: the launcher starts, and the main shell it goes on to is set up. */
    private fun shellFromOverdueNotice(): ActivityController<MainActivity> {
        val service = service()
        ForegroundTracker.activityCount = 0
        val data = mapOf("notificationType" to "Overdue", "userId" to service.sharedPreferenceStorage.getCurrentUserId().toString(), "title" to "Overdue", "body" to "One item is overdue")
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build())
        val tapped = shadowOf(shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        val launcher = Robolectric.buildActivity(CustomInitialActivity::class.java, tapped).setup().get()
        var main: Intent? = null
        awaitMain { main = main ?: shadowOf(launcher).nextStartedActivity; main != null }
        return Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }

    /** Tapping an overdue notice for Ada starts the launcher, which opens the main shell on her borrowing and from there her checked-out items' page. */
    @Test
    fun anOverdueNoticeOpensItsBorrowingPage() {
        val shell = shellFromOverdueNotice().get()
        fun page() = shell.navHost().childFragmentManager.primaryNavigationFragment as? WebViewFragment
        awaitMain { page()?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(System.getProperty(ServerSettings.PROPERTY) + "/borrowing/checked-out?locale=en-CA", shadowOf(page()!!.binding!!.webView).lastLoadedUrl)
        assertEquals(ViewIds.my_borrowing_navigation, shell.navHost().navController.previousBackStackEntry?.destination?.id)
    }

    /** The main shell that an overdue notice opened is recreated (a rotation) with the notice's intent and stays on her borrowing. */
    @Test
    fun theShellANoticeOpenedSurvivesARotation() {
        val shell = shellFromOverdueNotice()
        awaitMain { shell.get().navHost().childFragmentManager.primaryNavigationFragment is WebViewFragment }
        val rotated = shell.recreate().get()
        assertEquals(ViewIds.my_borrowing_navigation, rotated.navHost().navController.previousBackStackEntry?.destination?.id)
    }
}
