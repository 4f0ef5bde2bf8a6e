/*
 * Main bottom-navigation screen that also receives NFC tags and push-notification intents.
 * onCreate checks the nav host and bottom navigation view, then builds the binding and shows it.
 * On a fresh start it wires navigation and, when the PUSH_NOTIFICATIONS feature is on, routes the
 * launching notification; after recreation, onRestoreInstanceState wires navigation instead.
 * onNewIntent sends an NFC tag to nfcTagHandler, a notification intent to the same router, or
 * otherwise calls handleNoTag. navController is set only in setupNavigation, so routing and menu
 * handling depend on that call having run first.
 */
package com.selsanex.ui.activities.main

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomnavigation.BottomNavigationView

import com.selsanex.services.NotificationType

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import unnamed.ActivityBinding
import unnamed.AnalyticsTracker
import unnamed.LayoutResources
import unnamed.LibraryCardRepository
import unnamed.LibraryFeature
import unnamed.LibraryInfoViewModel
import unnamed.MindfulViewCallback
import unnamed.NfcTagHandler
import unnamed.NotificationTypeParser
import unnamed.StringKey
import unnamed.StyleIds
import unnamed.TagReaderCallback
import unnamed.ViewIds

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var binding: ActivityBinding

    /**
     * Reading this before setupNavigation runs throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    @Suppress("LateinitUsage")
    @Inject
    lateinit var userSessionManager: LibraryCardRepository

    /**
     * Every NFC call in this class goes through a safe call, so it does nothing while this is
     * null.
     */
    var nfcAdapter: NfcAdapter? = null

    var nfcTagHandler: NfcTagHandler? = null

    val mainViewModel: LibraryInfoViewModel by viewModels()

    val secondaryViewModel: AnalyticsTracker by viewModels()

    var date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(StyleIds.AppTheme)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutResources.activity_main, null, false)
        // missingId always holds the ID of the lookup in progress, so the exception names the
        // first view not found.
        var missingId = ViewIds.nav_host_fragment
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, missingId) != null) {
            missingId = ViewIds.nav_view
            val navView = ViewBindings.findChildViewById<BottomNavigationView>(view, missingId)
            if (navView != null) {
                // Only assigned once both views are found. On any other path the exception below is thrown,
                // and missingId names whichever lookup failed.
                binding = ActivityBinding(5, view as ConstraintLayout, navView)
                setContentView(binding.root)
                supportActionBar?.hide()

                // On recreation both steps are skipped here: navigation is wired in
                // onRestoreInstanceState, and the launching notification is not routed a second
                // time.
                if (savedInstanceState == null) {
                    setupNavigation()
                }

                val callback = MindfulViewCallback(this)
                onBackPressedDispatcher.addCallback(callback)

                // setupNavigation has already run in this branch, so navController is initialized
                // before routing.
                if (savedInstanceState == null && mainViewModel.featureFlags.isEnabled(LibraryFeature.PUSH_NOTIFICATIONS)) {
                    handleNotificationIntent()
                }
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // On API 33 and later the typed getParcelableExtra is used; older releases cast the
        // deprecated result, so an extra that is not a Tag becomes null.
        val tag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) tagFromIntent(intent) else @Suppress(
                "DEPRECATION"
            ) (intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as? Tag)
        // A tag takes priority. A notification is routed only when the extra exists and the
        // feature flag is on. setIntent is required because handleNotificationIntent reads the
        // activity's intent rather than this parameter. Everything else, including a notification
        // while the flag is off, goes to handleNoTag.
        if (tag != null) {
            nfcTagHandler?.handleTag(tag)
        } else if (
            intent.hasExtra("notificationType")
            && mainViewModel.featureFlags.isEnabled(LibraryFeature.PUSH_NOTIFICATIONS)
        ) {
            setIntent(intent)
            handleNotificationIntent()
        } else {
            nfcTagHandler?.handleNoTag()
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun tagFromIntent(intent: Intent): Tag? =
        intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)

    /**
     * Navigates to the destination whose ID matches the menu item when one exists, otherwise falls
     * back to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = NavigationUI.onNavDestinationSelected(
        item, Navigation.findNavController(this, ViewIds.nav_host_fragment)
    ) || super.onOptionsItemSelected(item)

    /**
     * The binding was already set in onCreate, so setupNavigation can read it here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    /**
     * If disabling foreground dispatch throws, reader mode is not disabled; the exception is only
     * logged.
     */
    @Suppress("SwallowedException")
    fun disableNfcForegroundDispatch() {
        try {
            nfcAdapter?.disableForegroundDispatch(this)
            nfcAdapter?.disableReaderMode(this)
        } catch (ex: IllegalStateException) {
            Log.e("NFC ADAPTER", "Error disabling NFC foreground dispatch", ex)
        }
    }

    @Suppress("SwallowedException")
    fun enableNfcForegroundDispatch() {
        try {
            // SINGLE_TOP delivers a discovered tag to this instance through onNewIntent instead of
            // starting a new activity.
            val intent = Intent(this, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            val nfcPendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            // Null filters and tech lists make foreground dispatch accept every tag.
            nfcAdapter?.enableForegroundDispatch(this, nfcPendingIntent, null, null)
            val bundle = Bundle()
            // Delay in ms between tag presence checks
            bundle.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250)
            // Reader mode hands tags to TagReaderCallback and only polls NFC-V, without platform
            // sounds. If the dispatch call above throws, this step is skipped and the failure is
            // silently ignored.
            nfcAdapter?.enableReaderMode(
                this,
                TagReaderCallback(this),
                NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS or NfcAdapter.FLAG_READER_NFC_V,
                bundle,
            )
        } catch (e: IllegalStateException) {
            // noop
        }
    }

    fun handleNotificationIntent() {
        // Nothing happens without extras or without a notificationType string.
        val bundle = intent?.extras ?: return
        val type = bundle.getString("notificationType") ?: return
        val bundle2 = intent?.extras
        val userId = bundle2?.getString("userId")
        // A missing or non-numeric userId becomes 0, which skips the user check. For userId "42"
        // while the current user is 7, it goes to home with no arguments and stops. For "abc" it
        // routes by type.
        val userIdLong = userId?.toLongOrNull() ?: 0L
        val notificationType = NotificationTypeParser.findByValue(type)
        if (userIdLong > 0 && userIdLong != mainViewModel.preferences.currentUserId) {
            navController.navigate(ViewIds.home_navigation, null, null)
            return
        }

        // The destination receives the parsed enum as a Serializable under the same key, not the
        // raw string.
        val bundleWithNavIntent = Bundle().apply {
            putSerializable("notificationType", notificationType)
        }

        // CARD_EXPIRATION, CARD_RENEWAL and HOLD_CANCEL open home. HOLD, OVERDUE, PREDUE and
        // AUTO_RENEW open borrowing. Any other value leads nowhere.
        when (notificationType) {
            NotificationType.CARD_EXPIRATION -> navController.navigate(
                ViewIds.home_navigation, bundleWithNavIntent, null
            )

            NotificationType.CARD_RENEWAL -> navController.navigate(
                ViewIds.home_navigation, bundleWithNavIntent, null
            )

            NotificationType.HOLD -> navController.navigate(
                ViewIds.my_borrowing_navigation, bundleWithNavIntent, null
            )
            NotificationType.OVERDUE -> navController.navigate(
                ViewIds.my_borrowing_navigation, bundleWithNavIntent, null
            )

            NotificationType.PREDUE -> navController.navigate(ViewIds.my_borrowing_navigation, bundleWithNavIntent, null)

            NotificationType.AUTO_RENEW -> navController.navigate(
                ViewIds.my_borrowing_navigation, bundleWithNavIntent, null
            )

            NotificationType.HOLD_CANCEL -> navController.navigate(ViewIds.home_navigation, bundleWithNavIntent, null)

            else -> {}
        }
    }

    fun setupNavigation() {
        // This throws if the container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            ViewIds.nav_host_fragment
        ) as NavHostFragment
        navController = navHostFragment.navController
        val bottomNavigationView = binding.mainView as BottomNavigationView
        NavigationUI.setupWithNavController(bottomNavigationView, navController)

        // These five destinations are treated as top level, so the action bar shows no Up arrow on
        // them.
        val ids = setOf(
            ViewIds.home_navigation,
            ViewIds.my_borrowing_navigation,
            ViewIds.search_navigation,
            ViewIds.my_shelves_navigation,
            ViewIds.locations_navigation
        )

        val appBarConfiguration = AppBarConfiguration(ids)

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        val menu = bottomNavigationView.menu
        // Each ID must exist in the menu: findItem then returns null and the title assignment
        // throws. Titles come from stringsSource rather than the menu resource, and tooltips are
        // cleared.
        val home = menu.findItem(ViewIds.home_navigation)
        home.title = mainViewModel.stringsSource.getString(StringKey.HOME.key)
        MenuItemCompat.setTooltipText(home, null)
        val borrowing = menu.findItem(ViewIds.my_borrowing_navigation)
        borrowing.title = mainViewModel.stringsSource.getString(StringKey.BORROWING.key)
        MenuItemCompat.setTooltipText(borrowing, null)
        val search = menu.findItem(ViewIds.search_navigation)
        search.title = mainViewModel.stringsSource.getString(StringKey.SEARCH.key)
        MenuItemCompat.setTooltipText(search, null)
        val shelves = menu.findItem(ViewIds.my_shelves_navigation)
        shelves.title = mainViewModel.stringsSource.getString(StringKey.SHELVES.key)
        MenuItemCompat.setTooltipText(shelves, null)
        val locations = menu.findItem(ViewIds.locations_navigation)
        locations.title = mainViewModel.stringsSource.getString(StringKey.LOCATIONS.key)
        MenuItemCompat.setTooltipText(locations, null)
        // This observer follows the activity's lifecycle and passes each session status to
        // releaseLog while the activity is at least started. setupNavigation runs once per
        // instance, so only one observer is registered.
        userSessionManager.sessionStatus.observe(this) {
            secondaryViewModel.releaseLog(it)
        }
    }
}
