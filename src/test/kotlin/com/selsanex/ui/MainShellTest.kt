package com.selsanex.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.BiblioApplication
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppServiceModule
import unnamed.BorrowingHeaderItem
import unnamed.LibraryCardRepository
import unnamed.R
import unnamed.SharedPreferenceStorage
import unnamed.ViewIds
import unnamed.startStandInServer

/** J03: the main shell signed in against the stand-in, one function per tab. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /** Ada has one loan overdue at the stand-in: the home tab's overdue box shows it. */
    @Test
    fun homeIsTheFirstTab() {
        startStandInServer()
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        val module = app.generatedComponent() as AppServiceModule
        (module.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
        runBlocking {
            module.provideLibraryInformationRepository().fetchLibraryInformation()
            (module.cardRepositoryHolder.get() as LibraryCardRepository)
                .loginAndUpdateState("21234000000001", "1234", NavigationTransition.FROM_LOGIN)
        }
        // Notifications already allowed, so home asks for nothing.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val end = System.currentTimeMillis() + 10_000
        while (home.binding?.overdueTextView?.text.toString() != "1" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("1", home.binding?.overdueTextView?.text.toString())
    }

    @Test
    fun borrowingTab() {
        startStandInServer()
        val component = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        runBlocking {
            (component.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
            component.provideLibraryInformationRepository().fetchLibraryInformation()
            (component.cardRepositoryHolder.get() as LibraryCardRepository)
                .loginAndUpdateState("21234000000001", "1234", NavigationTransition.FROM_LOGIN)
        }
        // Notifications allowed, so the home tab asks for nothing first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.my_borrowing_navigation
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val deadline = System.currentTimeMillis() + 15_000
        var fragment: BorrowingFragment? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            fragment = navHost.childFragmentManager.primaryNavigationFragment as? BorrowingFragment
            if (fragment != null && fragment.listAdapter.currentList.isNotEmpty()) break
            Thread.sleep(20)
        }
        // The tab shows the patron's borrowing, loaded from the stand-in: first the checked-out section and its count.
        val first = fragment!!.listAdapter.currentList.first() as BorrowingHeaderItem
        assertEquals("Checked out" to "4", first.title to first.value)
    }
}
