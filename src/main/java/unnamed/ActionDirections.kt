package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter

/**
 * A navigation action of the main graph by its id alone, with the presenter as its one argument
 * where the caller names one.
 */
data class ActionDirections @JvmOverloads constructor(
    override val actionId: Int,
    val presenter: Presenter? = null,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { if (presenter != null) putSerializable("presenter", presenter) }
}
