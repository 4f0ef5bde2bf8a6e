package com.selsanex

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LayoutResources
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun layoutInflatesByTheNumberItsTableHolds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = LayoutInflater.from(context).inflate(LayoutResources.activity_main, null)
        val bottomNav = view.findViewById<BottomNavigationView>(ViewIds.nav_view)
        assertEquals(5, bottomNav.menu.size())
        assertEquals(ViewIds.home_navigation, bottomNav.menu.getItem(0).itemId)
        assertTrue(view.findViewById<android.view.View>(ViewIds.nav_host_fragment) != null)
    }
}
