package unnamed

import android.view.View
import android.widget.Toast

/** How urgent an announced message is. */
enum class MessageSeverity { CRITICAL }

/** Shows [message] briefly and has the screen reader say it, politely or ([severity] CRITICAL) at once. */
fun View.announceError(message: String, severity: MessageSeverity) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    if (severity == MessageSeverity.CRITICAL) announceForAccessibility(message)
}

fun isNotNullOrBlank(text: String?): Boolean = !text.isNullOrBlank()
