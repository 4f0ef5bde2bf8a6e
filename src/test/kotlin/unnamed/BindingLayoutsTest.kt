/*
 * A Robolectric test that inflates the app's layouts under AppTheme and checks that the view
 * bindings wire each field to the matching view, including views inside nested and included
 * layouts. Each check compares a binding's field with what findViewById finds in the same tree, by
 * identity or by id.
 */
package unnamed

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selsanex.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Inflates layouts through their bindings as the fragments do; bind throws on a missing view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    /**
     * The theme wrapper supplies AppTheme's attributes, which the layouts' themed widgets read
     * while inflating.
     */
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppR.style.AppTheme))
    /**
     * The parent only supplies layout params; every inflate passes false, so no view is added to
     * it.
     */
    private val parent = FrameLayout(inflater.context)

    @Test
    fun bindingsFindTheirViews() {
        val home = inflater.inflate(LayoutResources.fragment_home, parent, false)
        // bind gets the included section's root view, not the whole fragment layout.
        val hidden = SectionHiddenBinding.bind(home.findViewById(ViewIds.sectionHiddenLayout))
        assertSame(home.findViewById(ViewIds.container), hidden.container)
        assertEquals(ViewIds.loadingContainer, LoadingContainerBinding(home.findViewById(ViewIds.loadingContainer)).root.id)

        val card = FragmentCardBinding.inflate(inflater, parent, false)
        assertEquals(ViewIds.libraryCardView, card.libraryCardView.root.id)

        val login = LoginBinding.inflate(inflater, parent, false)
        // The binding's password field must be the same object the text input layout wraps.
        assertSame(login.passwordEditText, login.passwordTextInputLayout.editText)

        val filter = FilterLayoutBinding.inflate(inflater, parent, false)
        assertSame(filter.resultsBar.openResultsButton, filter.root.findViewById(R.id.openResultsButton))

        val searchCard = inflater.inflate(LayoutResources.item_search_card, parent, false)
        val header = SearchResultBinding.bind(searchCard.findViewById(ViewIds.searchHeader))
        // bind is given the search header found inside the inflated card, and its rating view must
        // carry the ratingBar id.
        assertEquals(ViewIds.ratingBar, header.ratingView.id)

        val detail = FragmentLocationDetailBinding.inflate(inflater, parent, false)
        assertSame(detail.customLinkLayout.detailTitleToolbar, detail.root.findViewById(ViewIds.detailTitleToolbar))
    }
}
