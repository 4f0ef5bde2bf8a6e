package unnamed

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextUtilsTest {
    /** A phone is no tablet; a portrait screen 600dp wide at its narrowest is. */
    @Test
    fun tabletFrom600dp() {
        RuntimeEnvironment.setQualifiers("sw411dp-port")
        assertFalse(ContextUtilsKt.isTablet(RuntimeEnvironment.getApplication()))
        RuntimeEnvironment.setQualifiers("sw600dp-port")
        assertTrue(ContextUtilsKt.isTablet(RuntimeEnvironment.getApplication()))
    }
}
