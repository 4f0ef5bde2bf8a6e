package unnamed

import android.app.Dialog
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Why an RFID checkout step ended as it did, for the checkout's log. */
enum class DeactivationReason { TAG_READING_ERROR }

/** Dimensions the RFID checkout's cards use. */
object DimenIds {
    @JvmField val card_corner_radius = R.dimen.card_corner_radius
}

/** The RFID checkout's one dialog, set up again for each message. */
class AppAlertDialog(context: Context) : androidx.appcompat.app.AlertDialog(context) {
    fun setup() = setCancelable(true)

    fun setTitle(title: String) = super.setTitle(title)

    fun setMessage(message: String) = super.setMessage(message)

    fun setNegativeButton(text: String, onClick: () -> Unit) =
        setButton(BUTTON_NEGATIVE, text) { _, _ -> onClick() }
}

/** [listener] runs when the dialog shows. */
fun Dialog.setShowListener(listener: () -> Unit) = setOnShowListener { listener() }

fun TextView.setTextAndDescription(text: String?, description: String?) = ViewUtils.setTextAndDescription(this, text, description)

fun MenuItem.setMenuTitle(title: String?) {
    this.title = title
    MenuItemCompat.setContentDescription(this, title)
}

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/** While the screen's view is shown, the device stays awake: items are held to it and read one by one. */
fun Fragment.registerForCameraLifecycle() {
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            override fun onPause(owner: LifecycleOwner) = requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        })
    }
}

/** The app's dialog of [dialogModel]: confirm runs [onConfirm], cancel [onCancel]; [onDismiss] once it closes. */
fun Context.showInputDialog(dialogModel: DialogModel, onCancel: (() -> Unit)?, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    ContextUtilsKt.showInputDialog(this, dialogModel, null, { onConfirm(); onDismiss() }, { onCancel?.invoke(); onDismiss() })

/** The plural text of [formats] for [count], with each {name} of [replacements] filled in. */
fun BarcodeCheckoutViewModel.pluralFormat(formats: HashMap<PluralCategory, String>, count: Int, replacements: HashMap<String, String>): String =
    replacements.entries.fold(strings.getFormattedString(formats, count)) { text, (name, value) -> text.replace("{$name}", value) }
