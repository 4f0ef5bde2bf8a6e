/*
 * Shows a Compose UI inside a dialog and builds its dependency component on first request. The
 * constructor wires a DialogViewModel delegate through sg6. F puts a ComposeView into the body, e0
 * builds an untitled, transparent, full-width Dialog, and J clones the inflater onto the wrapped
 * context. Both attach paths C and D run ensureInjected before a(), so componentContext exists
 * before the component is first built.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView

class Hilt_ComposeDialogFragment : wr1(), uv2 {
    /**
     * Null until ensureInjected first runs and never reset here, so later attaches keep the first
     * wrapped context.
     */
    var componentContext: n18? = null

    /**
     * Volatile so the unlocked null check in a() sees an instance published by another thread.
     */
    @Volatile
    var componentManager: uo? = null

    var contextInjected: Boolean = false

    val componentLock: Any = Any()

    var injected: Boolean = false

    val viewModelDelegate: sg6

    init {
        val ownerProducer = DialogOwnerProducer(0, this)
        val owner = q99.d(l34.NONE, DialogOwnerProducer(1, ownerProducer))
        val viewModelClass = i56.a.b(DialogViewModel::class.java)
        val storeProducer = LazyOwnerAccessor(owner, 2)
        val extrasProducer = LazyOwnerAccessor(owner, 3)
        val factoryProducer = FactoryProducer(24, this, owner)
        viewModelDelegate = sg6(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun C(activity: Activity) {
        I0 = true
        val context = componentContext
        // Passes on the first attach, while componentContext is null, and afterwards only when
        // uo.c of the stored context is the same instance as activity.
        sh4.a(
            context == null || uo.c(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureInjected()
        if (!injected) {
            injected = true
            a() as InjectorEntryPoint
        }
    }

    override fun D(context: Context) {
        super.D(context)
        ensureInjected()
        if (!injected) {
            injected = true
            a() as InjectorEntryPoint
        }
    }

    override fun F(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = ComposeView(V())
        val content = DialogContent(this, 0)
        view.setContent(w11(content, -1704515880, true))
        return view
    }

    override fun J(bundle: Bundle?): LayoutInflater {
        val inflater = super.J(bundle)
        return inflater.cloneInContext(n18(inflater, this))
    }

    /**
     * Double-checked locking: the lock is taken only while componentManager is null, and the
     * second check stops two threads from each creating a uo.
     */
    override fun a(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = uo(this)
                }
            }
        }
        return componentManager!!.a()
    }

    override fun d(): j28 {
        return ud1.b(this, super.d())
    }

    override fun e0(bundle: Bundle?): Dialog {
        val dialog = Dialog(V())
        val window: Window? = dialog.window
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, ColorDrawable(0) is fully transparent, and -1
            // and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            window.requestFeature(1)
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setLayout(-1, -2)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun ensureInjected() {
        if (componentContext == null) {
            val context = super.o()
            componentContext = n18(context, this)
            contextInjected = xw8.d(super.o())
        }
    }

    override fun o(): Context? {
        // Returns null when super.o() gives null and contextInjected is false; otherwise it makes
        // sure the wrapper exists and returns it.
        if (super.o() == null && !contextInjected) {
            return null
        }
        ensureInjected()
        return componentContext
    }
}
