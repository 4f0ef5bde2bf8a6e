/*
 * Drives the settings hub and the screens it opens, end to end under Robolectric. Each test calls
 * openSettings, which signs Ada in, builds MainActivity, waits for home and taps its settings
 * button; the test then walks into one screen and checks the result. Compose screens are read and
 * tapped through their semantics tree (nodes, texts, tap, switchState), while View screens are
 * read through RecyclerView children and view ids. Results are checked in the UI, in objects taken
 * from the app's AppServiceModule component, and in the JSON that the local server returns from
 * /debug/state. openSettings must run before shown() or anything that reads activity.
 */
package com.selsanex.ui.settings

import android.os.Looper
import unnamed.navHost
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowNfcAdapter
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import unnamed.MessageDialog
import standin.NfcTagStandIn
import com.selsanex.ui.fragments.settings.interaction.version.DecodeRFIDTagFragment
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.settings.SettingsFragment
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment
import unnamed.PreferredLocationFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selsanex.core.datamodels.ParentLibraryInformation
import com.selsanex.ui.fragments.consortiamembers.MembersFragment
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment
import android.webkit.CookieManager
import android.webkit.WebView
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import unnamed.AccountSwitchBridge
import unnamed.CredentialStorage
import com.selsanex.ui.fragments.settings.interaction.notificationsettings.NotificationSettingsFragment
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.DialogFragment
import unnamed.SharedPreferenceStorage
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonParser
import com.selsanex.network.ServerSettings
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.RemoteConfigFetch
import unnamed.AppServiceModule
import unnamed.LibraryCardRepository
import unnamed.awaitMain
import unnamed.signInAda
import unnamed.startStandInServer

/** The settings hub and the screens it opens, each reached from home's settings button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // All tests share this one server, and they reach it at the address held in the
            // ServerSettings.PROPERTY system property.
            startStandInServer()
        }
    }

    /**
     * Set only by openSettings. Reading it earlier throws UninitializedPropertyAccessException, so
     * every test opens settings first.
     */
    private lateinit var activity: MainActivity

    /**
     * The fragment that the nav host's child manager added last, which is the current destination,
     * or null while there is none. Every wait in the tests polls this.
     */
    private fun shown(): Fragment? =
        activity.navHost().childFragmentManager.fragments.lastOrNull()

    /** Ada signed in, on home; her settings opened from its settings button. */
    private fun openSettings(): SettingsFragment {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        // Granted up front so the screens start with notifications allowed. notificationSettings
        // denies it later to reach the other state.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Signs Ada in through the app's own component before MainActivity is built, so the
        // activity starts with her session.
        signInAda(app.generatedComponent() as AppServiceModule)
        // setup() takes the activity through create, start and resume, so its navigation runs
        // straight away.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until home has bound its views, so the settings button exists when it is clicked.
        awaitMain { (shown() as? HomeFragment)?.binding != null }
        activity.findViewById<View>(R.id.settingsImageButton).performClick()
        // The fragment is added before its view exists. Waiting for the view keeps requireView()
        // in texts() and tap() from throwing.
        awaitMain { (shown() as? SettingsFragment)?.view != null }
        return shown() as SettingsFragment
    }

    /**
     * Collects Compose semantics nodes from a View tree. Each ViewRootForTest (a Compose host)
     * adds its whole unmerged tree, a ViewGroup is searched child by child, and any other view
     * adds nothing. Because the tree is unmerged, each Text keeps its own node, so a row's label
     * and value appear separately.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            // Pre-order walk: a node comes before its children. The order of texts() therefore
            // follows the tree, and the list assertions depend on that order.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            all(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's Text property is a list of strings; joining them with a space turns a node with two
     * text parts into one entry. Nodes without text are dropped, so the result holds only the
     * visible labels.
     */
    private fun texts(fragment: Fragment): List<String> =
        nodes(fragment.requireView()).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    /** Taps the Compose element that shows [text] (or the nearest clickable one around it). */
    private fun tap(fragment: Fragment, text: String) {
        // first() throws NoSuchElementException when no node shows exactly [text], so callers wait
        // for the text before tapping.
        var node: SemanticsNode? = nodes(fragment.requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        // Climbs from the text node to the nearest ancestor that has an OnClick action, because a
        // row's label is usually inside the clickable row rather than clickable itself.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // If no ancestor is clickable, node ends up null and !! throws, so the test fails at the
        // tap.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The hub lists Ada's card and the rows her library offers (not a consortium: no library switch;
     * no home customisation at riverbend); log out signs her out and opens onboarding.
     */
    @Test
    fun settingsHubAndLogout() {
        val settings = openSettings()
        // The rows load asynchronously. Waiting for the last expected row comes before the whole
        // list is read.
        awaitMain { texts(settings).contains("Log out") }
        val shownTexts = texts(settings)
        // No Switch library or Customize home screen row appears here;
        // switchLibraryAndCustomiseRows sets the consortium information and remote setting those
        // rows need.
        assertEquals(listOf("Ada Okafor", "Manage library cards", "21234000000001", "Account settings", "Preferred locations", "Notifications", "About this app", "Send feedback", "Log out"),
            shownTexts)

        // The device has been up longer than the half second in which a second tap is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tap opens a confirmation dialog rather than logging out at once.
        tap(settings, "Log out")
        // idle() runs the posted work that shows the dialog, so getLatestDialog finds it on the
        // next line.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).view.findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        // The shadow records the started activity. peek leaves it in place rather than consuming
        // it.
        awaitMain { shadowOf(activity).peekNextStartedActivity()?.component?.className == OnboardingActivity::class.java.name }
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        // Checks the repository behind the holder, not the UI, to confirm the session itself was
        // cleared.
        assertFalse(((app.generatedComponent() as AppServiceModule).cardRepositoryHolder.get() as LibraryCardRepository).isSignedIn())
        assertTrue(activity.isFinishing)
    }

    /**
     * Reads titleTextView from each child the RecyclerView has attached, so rows off screen are
     * not listed. Every attached row must have that view, header rows included, or .text throws.
     */
    private fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { (getChildAt(it).findViewById<TextView>(R.id.titleTextView)).text.toString() }

    /** The library's feedback topics, a topic's form (sent only with a comment), the stand-in stores it, thanks. */
    @Test
    fun sendFeedback() {
        val settings = openSettings()
        awaitMain { texts(settings).contains("Send feedback") }
        tap(settings, "Send feedback")
        // Parses as (childCount ?: 0) > 0. A null anywhere in the chain counts as zero and the
        // wait goes on.
        awaitMain { (shown() as? FeedbackListFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 }
        val list = (shown() as FeedbackListFragment).binding.recyclerView as RecyclerView
        // Child 0 is the question header, so The app is child 1, which is clicked next.
        assertEquals(listOf("What is your feedback about?", "The app", "Catalogue and search", "Events", "Something else", "Help", "Privacy policy", "Account", "Suggest a purchase"), list.rowTexts())

        list.getChildAt(1).performClick()
        awaitMain { (shown() as? FeedbackInputFragment)?.view != null }
        // The form is read through plain view ids, unlike the Compose hub.
        val form = shown()!!.requireView()
        val send = form.findViewById<MaterialButton>(R.id.submitButton)
        assertEquals("Send", send.text.toString())
        // No comment yet: the form can't be sent.
        assertFalse(send.isEnabled)
        // Picks the form list's child at index 3. Its value shows up below as the stored feeling
        // "4".
        form.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(3).performClick()
        // Setting the text fires the field's text watchers. The Send button's enabled state is
        // read only after idle() runs the posted work.
        form.findViewById<TextView>(R.id.commentEditText).text = "Please add a dark theme"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)
        send.performClick()
        awaitMain { (shown() as? FeedbackInputSuccessFragment)?.view != null }
        awaitMain { texts(shown()!!).contains("Thank you!") }

        // Fetches the server's state over HTTP. The newest feedback entry is last in the array, so
        // anything sent earlier in the run doesn't affect the check.
        val state = JsonParser.parseString(URL(System.getProperty(ServerSettings.PROPERTY) + "/debug/state").readText()).asJsonObject
        val stored = state.getAsJsonArray("feedback").last().asJsonObject
        // The category key "app" belongs to The app row tapped above. All three fields are
        // compared as strings.
        assertEquals(listOf("app", "Please add a dark theme", "4"), listOf("category", "comment", "feeling").map { stored[it].asString })
    }

    /** About this app lists the library's pages, the version and unregistering; its version row opens the version screen. */
    @Test
    fun aboutThisApp() {
        val settings = openSettings()
        awaitMain { texts(settings).contains("About this app") }
        tap(settings, "About this app")
        // Waits for rows, not just the view, because the list fills after the view is created.
        awaitMain { (shown() as? AboutAppFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        val about = shown()!!.requireView()
        assertEquals("About this app", about.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        val rows = about.findViewById<RecyclerView>(R.id.recyclerView)
        // Five rows; index 3 is App version, which is clicked next.
        assertEquals(listOf("Terms of service", "Privacy policy", "Accessibility statement", "App version", "Unregister my account"), rows.rowTexts())
        rows.getChildAt(3).performClick()
        // The version page shows the app's version name and code first.
        awaitMain { (shown() as? AppVersionFragment)?.view?.let { texts(shown()!!).size >= 2 } == true }
        // Compared in tree order: version name first, then version code.
        assertEquals(listOf("1.0", "1"), texts(shown()!!).take(2))
    }

    /**
     * About's unregister row -> the unregister screen with Ada's card; unregistering at the
     * stand-in drops this device's push registration (her other phone's stays), signs her out and
     * opens onboarding in the main shell's place.
     */
    @Test
    fun unregisterAccount() {
        val settings = openSettings()
        val module = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        // The session preferences hold the push device id that each registration below is made
        // under.
        val preferences = module.userSessionProvider.get() as SharedPreferenceStorage
        runBlocking {
            // Registers two tokens for Ada, changing the device id before each. The server stores
            // each under that id as destinationId. this-phone is set last, so it remains the app's
            // current device when unregistering.
            for (device in listOf("other-phone", "this-phone")) {
                preferences.pushNotificationDeviceId = device
                module.provideLoginInteractor().registerPushToken(preferences.currentUserId, "$device-token")
            }
        }
        awaitMain { texts(settings).contains("About this app") }
        tap(settings, "About this app")
        // The wait asks for more than four rows, so that child 4, Unregister my account, is
        // attached before it is clicked.
        awaitMain { (shown() as? AboutAppFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 4 }
        shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(4).performClick()
        awaitMain { (shown() as? UnregisterAccountFragment)?.view != null }
        val screen = shown()!!.requireView()
        assertEquals("Unregister my account", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals("Do you want to unregister this device?", screen.findViewById<TextView>(R.id.unregisterQuestion).text.toString())
        assertEquals("Ada Okafor", screen.findViewById<TextView>(R.id.userCardName).text.toString())
        val unregister = screen.findViewById<MaterialButton>(R.id.unregisterButton)
        assertEquals("Unregister", unregister.text.toString())

        // Moves the clock forward a second, as before log out, so the tap is not dropped as a
        // quick repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        unregister.performClick()
        // Unregistering ends like log out: onboarding is started and the session is gone.
        awaitMain { shadowOf(activity).peekNextStartedActivity()?.component?.className == OnboardingActivity::class.java.name }
        assertFalse((module.cardRepositoryHolder.get() as LibraryCardRepository).isSignedIn())
        assertTrue(activity.isFinishing)
        // Only this-phone's registration is removed and other-phone's stays, which shows the
        // unregister applies to one device.
        val devices = standInState().getAsJsonArray("pushRegistrations").map { it.asJsonObject["destinationId"].asString }
        // devices.toString() is the failure message, so a failure shows which registrations
        // remained.
        assertTrue(devices.toString(), "other-phone" in devices && "this-phone" !in devices)
    }

    /**
     * Like rowTexts but reads branchNameTextView, and it likewise sees only attached rows.
     */
    private fun RecyclerView.branchNames(): List<String> = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.branchNameTextView).text.toString() }

    /**
     * Fetched fresh on each call, so an awaitMain that calls it keeps polling the server until the
     * change arrives.
     */
    private fun standInState() = JsonParser.parseString(URL(System.getProperty(ServerSettings.PROPERTY) + "/debug/state").readText()).asJsonObject

    /**
     * The hub's preferred-locations row lists Ada's pickup branches; she removes one and adds
     * another in the sheet (which lists only the branches not chosen); each change is kept at the
     * stand-in and in the preferences, and the screen opened again shows the new choice.
     */
    @Test
    fun preferredLocations() {
        // A local helper, so the screen can be reopened from the hub after it is dismissed, with
        // the same waits.
        fun open(): PreferredLocationsFragment {
            val settings = shown() as SettingsFragment
            awaitMain { texts(settings).contains("Preferred locations") }
            // The clock moves past the repeat-tap window, because this helper runs twice in quick
            // succession.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tap(settings, "Preferred locations")
            awaitMain { (shown() as? PreferredLocationsFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 }
            return shown() as PreferredLocationsFragment
        }
        openSettings()
        var screen = open()
        val list = screen.binding.recyclerView
        // Ada's preferred branches as the server first has them.
        assertEquals(listOf("Main Library", "East Branch"), list.branchNames())

        // The action button on East Branch's row removes that branch.
        list.getChildAt(1).findViewById<View>(R.id.branchActionImageButton).performClick()
        // The list changes only after the removal is applied, hence the wait.
        awaitMain { list.branchNames() == listOf("Main Library") }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The picker opens as a child of the locations screen, so it is found in that screen's
        // childFragmentManager, not the nav host's.
        screen.binding.addPreferredLocationButton.performClick()
        awaitMain { (screen.childFragmentManager.fragments.lastOrNull() as? PreferredLocationFragment)?.binding?.locationRecyclerView?.childCount ?: 0 > 0 }
        val sheet = screen.childFragmentManager.fragments.last() as PreferredLocationFragment
        val choices = sheet.binding.locationRecyclerView
        // East Branch is offered again because it was just removed. Main Library, still chosen, is
        // left out.
        assertEquals(listOf("East Branch", "West Branch", "North Hill Branch"), choices.branchNames())
        // Index 1 is West Branch.
        choices.getChildAt(1).performClick()
        awaitMain { list.branchNames() == listOf("Main Library", "West Branch") }
        // Choosing a branch closes the sheet. Any of these three states counts as closed,
        // depending on how far removal has got.
        assertTrue(sheet.isRemoving || sheet.isDetached || !sheet.isAdded)

        val module = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        // The identifiers keep their order: MAIN first, then the newly added WEST.
        assertEquals(listOf("MAIN", "WEST"), (module.userSessionProvider.get() as SharedPreferenceStorage).preferredLocationIdentifiers)
        val ada = standInState().getAsJsonArray("patrons").map { it.asJsonObject }.first { it["username"].asString == "ada" }
        assertEquals(listOf("MAIN", "WEST"), ada.getAsJsonArray("preferredLocations").map { it.asString })

        // Dismissing and reopening checks that the new choice is shown when the screen loads
        // again, not only in the open list.
        screen.dismiss()
        awaitMain { shown() is SettingsFragment }
        screen = open()
        assertEquals(listOf("Main Library", "West Branch"), screen.binding.recyclerView.branchNames())
    }

    /**
     * From the version screen (about's version row) the decode-RFID screen; the format picked
     * labels the scan, and the tag held to the device (the NFC stand-in) is read: its AFI code shows.
     * NFC switched off, and a tag that leaves the field, are reported.
     */
    @Test
    fun decodeAnRfidTag() {
        // NFC hardware and the NFC package feature are both set before the activity is built, so
        // NfcAdapter.getDefaultAdapter returns an adapter.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val settings = openSettings()
        awaitMain { texts(settings).contains("About this app") }
        tap(settings, "About this app")
        awaitMain { (shown() as? AboutAppFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 3 }
        shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(3).performClick()
        awaitMain { shown() is AppVersionFragment }
        // The test navigates by the nav action directly from the version screen's destination
        // instead of tapping through the UI.
        activity.navHost().navController.navigate(R.id.to_decodeRFIDTagFragment)
        awaitMain { (shown() as? DecodeRFIDTagFragment)?.view != null }
        val screen = shown()!!.requireView()
        // The device has NFC, switched off at first.
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity))
        // With NFC off, the scan button only shows a toast and opens no dialog.
        screen.findViewById<MaterialButton>(R.id.scanISO2Button).performClick()
        assertEquals("Please turn on NFC first", ShadowToast.getTextOfLatestToast())
        adapter.setEnabled(true)
        screen.findViewById<MaterialButton>(R.id.scanISO2Button).performClick()
        // idle() lets the scan dialog show before the shown dialogs are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the newest MessageDialog and skips other dialog types.
        val scan = ShadowDialog.getShownDialogs().last { it is MessageDialog } as MessageDialog
        assertTrue(scan.isShowing)
        // The message names the chosen format, NUMERIC_2 for the ISO2 button.
        assertEquals("Scan the tag\nMatching NUMERIC_2", scan.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The tag's AFI byte is 0x07, and the result checked below shows it as the two hex digits
        // "07".
        val tag = NfcTagStandIn(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), 8, 4).apply { afi = 0x07 }
        // Delivers the tag as if the adapter had found it. The open scan reads it once the main
        // looper runs.
        adapter.dispatchTagDiscovered(tag.tag())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("07", screen.findViewById<TextView>(R.id.resultTextView).text.toString())
        // A successful read closes the scan dialog.
        assertFalse(scan.isShowing)

        // A second scan, with the ISO3 format, gets the same tag after it is marked not present,
        // so the read fails and a toast reports the error.
        screen.findViewById<MaterialButton>(R.id.scanISO3Button).performClick()
        tag.present = false
        adapter.dispatchTagDiscovered(tag.tag())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Error scanning tag. Please move the device back and forth and try again", ShadowToast.getTextOfLatestToast())
    }

    /** The switch of the notification type named [text]. */
    private fun switchState(fragment: Fragment, text: String): ToggleableState? {
        // As in tap, first() throws if no node shows exactly [text].
        var node: SemanticsNode? = nodes(fragment.requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        // Climbs to the nearest node that has a ToggleableState, which is the row that holds the
        // switch. Returns null if there is none.
        while (node != null && node.config.getOrNull(SemanticsProperties.ToggleableState) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.ToggleableState)
    }

    /**
     * The hub's notifications row -> Ada's push preferences from the stand-in, by group; one
     * switched off is saved there and is off when the screen opens again. Without the device's
     * permission the screen says so and opens the system's settings for the app.
     */
    @Test
    fun notificationSettings() {
        // [shows] is the text that proves which state loaded: a preference label when
        // notifications are allowed, the off notice when they are denied.
        fun open(shows: String): NotificationSettingsFragment {
            val settings = shown() as SettingsFragment
            awaitMain { texts(settings).contains("Notifications") }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            tap(settings, "Notifications")
            awaitMain { (shown() as? NotificationSettingsFragment)?.view?.let { texts(shown()!!).contains(shows) } == true }
            return shown() as NotificationSettingsFragment
        }
        openSettings()
        var screen = open("Items are overdue")
        // Group headings come in tree order just before their rows.
        assertEquals(listOf("Notifications", "Borrowing", "A hold is ready for pickup", "Items are due soon", "Items are overdue", "Library card",
            "My card is about to expire", "My card was renewed", "Automatic renewals", "Items were renewed for me"), texts(screen))
        assertEquals(ToggleableState.On, switchState(screen, "Items are overdue"))
        // The tap lands on the row's clickable ancestor, which toggles the switch.
        tap(screen, "Items are overdue")
        awaitMain { switchState(screen, "Items are overdue") == ToggleableState.Off }
        // Waits until the server holds "disabled" for Overdue under the key "5001". The save
        // reaches the server after the switch changes.
        awaitMain { standInState().getAsJsonObject("pushPreferences").getAsJsonObject("5001").getAsJsonObject("preferences")["Overdue"].asString == "disabled" }

        screen.dismiss()
        awaitMain { shown() is SettingsFragment }
        // When the screen is reopened, Off shows the saved choice, and the untouched due-soon
        // switch stays On.
        screen = open("Items are overdue")
        assertEquals(ToggleableState.Off, switchState(screen, "Items are overdue"))
        assertEquals(ToggleableState.On, switchState(screen, "Items are due soon"))

        screen.dismiss()
        awaitMain { shown() is SettingsFragment }
        // Denied after the earlier opens, so the next open shows the off notice instead of the
        // switches.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS")
        screen = open("Notifications are off")
        tap(screen, "Go to device settings")
        // The intent targets this app's details page through a package: URI.
        val intent = shadowOf(activity).peekNextStartedActivity()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + activity.packageName, intent.dataString)
    }

    /**
     * The hub's account settings row opens the library's account page (its link template) with
     * the session's cookie; the page tells the app, through its AccountSwitch bridge, that Ada now
     * signs in with her username, which the stored credentials take when the page closes. About's
     * terms row opens the terms page.
     */
    @Test
    fun accountSettingsAndLegalPages() {
        val settings = openSettings()
        awaitMain { texts(settings).contains("Account settings") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(settings, "Account settings")
        // Waits until the web view has a loaded URL. The shadow WebView records loadUrl calls
        // without fetching anything.
        awaitMain { (shown() as? SettingsWebViewFragment)?.view?.let { shadowOf(it.findViewById<WebView>(R.id.textWebView)).lastLoadedUrl } != null }
        var page = shown() as SettingsWebViewFragment
        val base = System.getProperty(ServerSettings.PROPERTY)
        val webView = page.binding.webView
        // lastLoadedUrl is also the failure message, so a wrong address shows in the report.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("$base/account"))
        // The cookie stored for the server's base address begins with session=.
        assertTrue(CookieManager.getInstance().getCookie(base).startsWith("session="))
        assertEquals("Account settings", page.binding.toolbar.title)

        (shadowOf(webView).getJavascriptInterface("AccountSwitch") as AccountSwitchBridge).usernameChanged("ada")
        // The bridge is called directly, as the page's script would call it. The stored username
        // changes only after the page closes.
        page.dismiss()
        awaitMain { shown() is SettingsFragment }
        val module = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        assertEquals("ada", (module.provideCredentialStore() as CredentialStorage).credentials!!.username)
        // These companion fields are static and stay set for later tests in the same JVM, so they
        // are reset here.
        SettingsWebViewFragment.accountSettingSwitched = false
        SettingsWebViewFragment.accountUsernameSwitched = ""

        // settings is the hub kept from before, and it is shown again after the dismiss.
        tap(settings, "About this app")
        awaitMain { (shown() as? AboutAppFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        // Row 0 is Terms of service.
        shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        awaitMain { (shown() as? SettingsWebViewFragment)?.view?.let { shadowOf(it.findViewById<WebView>(R.id.textWebView)).lastLoadedUrl } != null }
        page = shown() as SettingsWebViewFragment
        assertTrue(shadowOf(page.binding.webView).lastLoadedUrl.startsWith("$base/terms"))
        assertEquals("Terms of service", page.binding.toolbar.title)
    }

    /** For a consortium's member library with home customisation on (Remote Config's answer, set by the run before the app starts), the hub's switch-library and customise rows open their screens. */
    @Test
    @LazyApplication(LazyLoad.ON)
    fun switchLibraryAndCustomiseRows() {
        // Set before the application is first touched. The finally block clears it, so later tests
        // start without the setting even if this one fails.
        System.setProperty(RemoteConfigFetch.PROPERTY, "isHomeCustomizationEnabled=true")
        try {
            RuntimeEnvironment.getApplication() // the app starts here, with the setting
            // Waits until Remote Config reports the value, before the hub reads it.
            awaitMain { FirebaseRemoteConfig.getInstance().getBoolean("isHomeCustomizationEnabled") }
            openSwitchLibraryAndCustomise()
        } finally {
            System.clearProperty(RemoteConfigFetch.PROPERTY)
        }
    }

    private fun openSwitchLibraryAndCustomise() {
        val settings = openSettings()
        val module = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        (module.userSessionProvider.get() as SharedPreferenceStorage).parentConsortiumInformation = ParentLibraryInformation("riverbend", true, null, true)
        // Makes the hub rebuild its rows from the updated session.
        settings.viewModel.refresh()
        awaitMain { texts(settings).containsAll(listOf("Switch library", "Customize home screen")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(settings, "Switch library")
        awaitMain { (shown() as? MembersFragment)?.view != null }
        // Pops the members screen through the nav controller to return to the hub.
        activity.navHost().navController.popBackStack()
        awaitMain { shown() is SettingsFragment }
        // The hub's view is created again when it comes back from the back stack, so the tap reads
        // the current fragment's view through shown().
        tap(shown()!!, "Customize home screen")
        awaitMain { (shown() as? CustomizeHomeScreenFragment)?.view != null }
    }
}
