package unnamed

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment

/** The window of a checkout screen shown as a dialog: full screen in [theme]; back closes it. */
class FullScreenDialog(val fragment: DialogFragment, context: Context, theme: Int, val kind: Int) : ComponentDialog(context, theme)
