/*
 * Inflates the splash layout by the numbers held in LayoutResources and ViewIds, and checks that
 * those numbers resolve to the app's own views and resource names.
 */
package com.selsanex

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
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
        // The plain Application that @Config sets is wrapped with AppTheme, so the layout inflates
        // with the app's theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = LayoutInflater.from(context).inflate(LayoutResources.activity_splash, null)
        // Both ids must be found inside the inflated layout, not merely exist as numbers.
        assertTrue(view.findViewById<ProgressBar>(ViewIds.progressBar) != null)
        assertTrue(view.findViewById<TextView>(ViewIds.libraryName) != null)
        // The entry name ties the number to the resource called progressBar, not just to some view
        // that happens to be in the layout.
        assertEquals("progressBar", view.resources.getResourceEntryName(ViewIds.progressBar))
    }
}
