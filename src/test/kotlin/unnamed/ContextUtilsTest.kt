/*
 * Checks two top-level functions of ContextUtilsKt under Robolectric. isTablet is tested against
 * changed screen qualifiers, and openCustomTab is tested by inspecting the intent that the
 * activity records as started rather than launching it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextUtilsTest {
    /** A phone is no tablet; a portrait screen 600dp wide at its narrowest is. */
    @Test
    fun tabletFrom600dp() {
        // setQualifiers reconfigures the application itself, so each isTablet call sees the width
        // set just before it.
        RuntimeEnvironment.setQualifiers("sw411dp-port")
        assertFalse(ContextUtilsKt.isTablet(RuntimeEnvironment.getApplication()))
        RuntimeEnvironment.setQualifiers("sw600dp-port")
        assertTrue(ContextUtilsKt.isTablet(RuntimeEnvironment.getApplication()))
    }

    /** A web link opens in a Custom Tab (androidx.browser) in the app's colour, without a title. */
    @Test
    fun customTabInTheAppsColour() {
        // setup() moves the activity through create, start and resume, so it can start another
        // activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = Uri.parse("https://example.org/page")
        ContextUtilsKt.openCustomTab(activity, page)
        // Pops the intent that Robolectric recorded; nothing is actually opened.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(page, intent.data)
        // Only the key's presence is checked, not its value.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // The OR forces the alpha byte to opaque, so a resource colour of 0x006200EE is compared
        // as 0xFF6200EE.
        assertEquals(activity.getColor(ColorResourceIds.colorPrimary) or 0xff000000.toInt(), intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
        assertEquals(CustomTabsIntent.NO_TITLE, intent.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1))
    }
}
