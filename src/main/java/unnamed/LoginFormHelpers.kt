package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference

/** Drops the button's click listener when the view is destroyed, so it keeps nothing alive. */
class ButtonLifecycleObserver(private val button: WeakReference<MaterialButton>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        button.get()?.setOnClickListener(null)
    }
}

/** The PIN field's accessibility: the text field's own delegate. */
class FocusListener(layout: TextInputLayout) : TextInputLayout.AccessibilityDelegate(layout)
