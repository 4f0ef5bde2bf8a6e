/*
 * Shows the RFID checkout help as a Compose column. The view model reads each text from the
 * library's messages, and its formatter gives the close label. Both the close text and the bottom
 * button dismiss the dialog fragment holding the screen.
 */
package unnamed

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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.findFragment

/** The RFID checkout's help (CheckoutHelpFragment): its texts from the library's messages. */
class CheckoutHelpViewModel(strings: StringsDataSource, formatter: Formatter) : BaseViewModel(), Formatter by formatter {
    /**
     * Each text is read on first use and then kept for the view model's life.
     */
    val title = lazy { strings.getString(MessageKey.CHECKOUT_RFID_HELP_TITLE.key) }
    val subtitle = lazy { strings.getString(MessageKey.CHECKOUT_RFID_HELP_SUBTITLE.key) }
    val description = lazy { strings.getString(MessageKey.CHECKOUT_RFID_HELP_DESCRIPTION.key) }
    val buttonLabel = lazy { strings.getString(MessageKey.CHECKOUT_RFID_HELP_BUTTON.key) }

    /**
     * The formatter given at construction turns the dismiss action into its label.
     */
    fun navigationLabel(action: DismissAction): String = format(action)
}

/** The help's close action, heading, subtitle and description, and a button that closes it. */
@Composable
fun CheckoutHelpScreen(viewModel: CheckoutHelpViewModel) {
    val view = LocalView.current
    // findFragment runs only on tap. It walks up from the composing view, and it throws unless a
    // DialogFragment hosts the screen.
    val close = { view.findFragment<DialogFragment>().dismiss() }
    val style = TextStyle(color = Color.Black, fontSize = 16.sp)
    // The action style keeps the base size and changes only the colour and weight.
    val action = style.copy(color = Color(0xFF00629B), fontWeight = FontWeight.Bold)
    Column(Modifier.fillMaxSize().background(Color.White).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // padding comes after clickable, so the 8dp lies inside the touch area.
        BasicText(viewModel.navigationLabel(DismissAction.CLOSE), Modifier.clickable { close() }.padding(vertical = 8.dp), style = action)
        BasicText(viewModel.title.value, style = style.copy(fontSize = 22.sp, fontWeight = FontWeight.Bold))
        BasicText(viewModel.subtitle.value, style = style.copy(fontWeight = FontWeight.Bold))
        BasicText(viewModel.description.value, style = style)
        // This button and the close label act the same: both only dismiss.
        BasicText(viewModel.buttonLabel.value, Modifier.clickable { close() }.padding(vertical = 8.dp), style = action)
    }
}
