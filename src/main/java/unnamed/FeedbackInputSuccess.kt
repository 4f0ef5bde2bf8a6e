/*
 * The view model reads its three texts from the strings source once, when it is built, and holds
 * them in LiveData. The composable reads their current values directly rather than observing them,
 * so a later change to those holders does not redraw the screen. The button label is plain text
 * made clickable, and its 8 dp of vertical padding widens the tap area.
 */
package unnamed

import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData

/** The thanks screen after feedback is sent: its texts from the library's messages. */
class FeedbackInputSuccessViewModel(strings: StringsDataSource) : BaseViewModel() {
    val title = MutableLiveData(strings.getString(FeedbackStringKey.SUCCESS_TITLE.key))
    val message = MutableLiveData(strings.getString(FeedbackStringKey.SUCCESS_MESSAGE.key))
    val buttonLabel = MutableLiveData(strings.getString(FeedbackStringKey.SUCCESS_BUTTON.key))
}

/** Thanks, the message, and a button that goes back to the settings the feedback was opened from. */
@Composable
fun FeedbackInputSuccessScreen(viewModel: FeedbackInputSuccessViewModel) {
    // findFragment climbs from the hosting View to the enclosing fragment, so this composable must
    // sit inside a fragment's view for the tap to work.
    val view = LocalView.current
    val style = TextStyle(color = Color.Black, fontSize = 16.sp)
    Column(Modifier.fillMaxSize().background(Color.White).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        BasicText(viewModel.title.value.orEmpty(), style = style.copy(fontSize = 22.sp, fontWeight = FontWeight.Bold))
        BasicText(viewModel.message.value.orEmpty(), style = style)
        // Passing false keeps the settings destination and pops everything above it. If settings
        // is not on the back stack, nothing is popped.
        BasicText(viewModel.buttonLabel.value.orEmpty(),
            Modifier.clickable { view.findFragment<androidx.fragment.app.Fragment>().findNavController().popBackStack(com.selsanex.R.id.settingsFragment, false) }.padding(vertical = 8.dp),
            style = style.copy(color = Color(0xFF00629B), fontWeight = FontWeight.Bold))
    }
}
