/*
 * Sets AppEnvironmentConfiguration to QA, creates AppSwitcherActivity, and checks its toast, the
 * MainActivity it starts and that it finishes. The @After method puts the environment back to
 * PROD, because the assignment outlives the test.
 */
package com.selsanex.ui

import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity
import com.selsanex.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppEnvironmentConfiguration

/** The environment switcher shows the chosen environment and hands over to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppSwitcherActivityTest {
    @After
    fun backToProduction() {
        AppEnvironmentConfiguration.environment = Environment.PROD
    }

    @Test
    fun chosenEnvironmentIsShownThenMainStarts() {
        AppEnvironmentConfiguration.environment = Environment.QA
        // Only create is run, so the toast, the start of MainActivity and the finish all happen
        // during onCreate.
        val activity = Robolectric.buildActivity(AppSwitcherActivity::class.java).create().get()
        // The toast starts with the environment name twice, on separate lines, then the API
        // endpoint label. The address itself is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("QA\nQA\nAPI Endpoint: "))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
