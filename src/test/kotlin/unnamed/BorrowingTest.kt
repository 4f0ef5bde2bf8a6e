/*
 * A Robolectric test that signs in a patron, builds the dashboard view model from the app's
 * generated component, refreshes it and polls the main looper until borrowingItems has a value. It
 * then flattens the items into text rows and compares them with the expected sections, counts and
 * statuses, in order.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.selsanex.BiblioApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn

/** The borrowing tab's sections, loaded for the signed-in patron from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BorrowingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // The key store replacement is installed before the server starts and before any
            // sign-in, once for the class.
            AndroidKeyStoreStandIn.install()
            startStandInServer()
        }
    }

    @Test
    fun signedInPatronsBorrowingShowsEachSectionWithItsCount() {
        val module = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
        signInAda(module)
        val viewModel = ViewModelComponentImpl(module, SavedStateHandle()).hiltViewModelMap[DashboardViewModel::class.java]!!.get() as DashboardViewModel
        // An empty observer keeps the LiveData active, so the value set by refresh is delivered.
        viewModel.borrowingItems.observeForever { }
        viewModel.refresh()
        // Polls for up to 10 seconds, idling the main looper every 10 ms; if the value is still
        // null after that, the !! below throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.borrowingItems.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Counts per section and status; the next due date goes on the status of the item due next.
        val rows = viewModel.borrowingItems.value!!.map {
            when (it) {
                is BorrowingHeaderItem -> "${it.title} ${it.value}"
                is BorrowingStatusItem -> "  ${it.title} ${it.value}" + if (it.subTitle != null) " +next due" else ""
            }
        }
        // A section with no count prints its value as null, as for borrowing history, messages and
        // suggested purchases.
        assertEquals(
            listOf(
                "Checked out 4", "  Overdue 1 +next due", "  Due soon 1", "  Checked out 2",
                "Holds 3", "  Ready for pickup 1", "  In transit 1", "  Not yet available 1",
                "Borrowing history null", "Fees $2.50", "Interlibrary loan requests 0", "Messages null", "Suggested purchases null",
            ),
            rows
        )
    }
}
