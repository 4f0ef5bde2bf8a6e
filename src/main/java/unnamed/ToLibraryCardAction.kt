/*
 * Navigation action to the library card screen, passing the presenter in its arguments under the
 * key "presenter".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter

/** Opens the library card screen. */
data class ToLibraryCardAction(val presenter: Presenter) : NavDirections {
    override val actionId: Int = ViewIds.to_library_card

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("presenter", presenter) }
}
