package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition

/** Opens the sign-in screen to add a card (the graph's to_addCard), with LoginFragmentArgs' two arguments. */
data class PresenterRoute(val presenter: Presenter, val navigationTransition: NavigationTransition) : NavDirections {
    override val actionId: Int = ViewIds.to_addCard

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("presenter", presenter)
            putSerializable("navigationTransition", navigationTransition)
        }
}
