package com.selsanex.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.R
import unnamed.ViewIds

// The application class comes in with the app start; until then a plain one hosts the graph.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphTest {
    private fun inflate(graphId: Int): NavGraph {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val controller = NavController(activity)
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        return controller.navInflater.inflate(graphId)
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val graph = inflate(R.navigation.mobile_navigation)
        assertEquals(ViewIds.home_navigation, graph.startDestinationId)
        val tabs = mapOf(
            ViewIds.home_navigation to "mainfragments.home.HomeFragment",
            ViewIds.my_borrowing_navigation to "mainfragments.borrowing.BorrowingFragment",
            ViewIds.search_navigation to "mainfragments.search.main.SearchFragment",
            ViewIds.my_shelves_navigation to "mainfragments.shelves.MyShelvesFragment",
            ViewIds.locations_navigation to "mainfragments.locations.LocationsFragment",
        )
        for ((id, screen) in tabs) {
            val destination = graph.findNode(id) as FragmentNavigator.Destination
            assertEquals("com.selsanex.ui.fragments.$screen", destination.className)
        }
        // An action resolves to its destination in the graph.
        assertEquals(ViewIds.settingsFragment, graph.getAction(ViewIds.to_settings_fragment)!!.destinationId)
    }
}
