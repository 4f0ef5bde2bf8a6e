package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.lang.ref.WeakReference

/** The feedback form's arguments: the list row it came from and the category. */
data class FeedbackInputArgs(val fid: String?, val channelId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FeedbackInputArgs(bundle.getString("fid"), bundle.getString("channelId"))
    }
}

/** Hears which feeling (1 to 5) the patron picked. */
interface FeelingSelectionListener {
    fun onFeelingSelected(rating: Int)
}

/** The five feelings, 1 (unhappy) to 5 (happy), as a row of choices; the picked one is marked. */
class FeelingsAdapter(var selectedRatingValue: Int?, val feelingSelectionListener: FeelingSelectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 20f
            setPadding(32, 16, 32, 16)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rating = position + 1
        (holder.itemView as TextView).apply {
            text = rating.toString()
            isSelected = rating == selectedRatingValue
            setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            setOnClickListener {
                selectedRatingValue = rating
                feelingSelectionListener.onFeelingSelected(rating)
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }
}

/** Animates the feelings' changes only while the screen is still [attached]. */
class FeelingsItemAnimator(val attached: () -> Boolean) : DefaultItemAnimator() {
    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean =
        attached() && super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY)
}

/** The feelings' row: one line across. */
object RecyclerViewSetup {
    @JvmStatic
    fun setUp(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    }
}

/** A form's screen: the keyboard resizes it, so the send button stays in sight. */
object FragmentViewSetup {
    @JvmStatic
    fun setUp(fragment: Fragment) {
        fragment.requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

/** The send button's colour: the library's colour once a feeling is picked, [fallback] before. */
object ButtonColors {
    @JvmStatic
    fun applyColors(button: MaterialButton, rating: Int?, fallback: Int?) {
        val color = if (rating != null) ContextCompat.getColor(button.context, R.color.colorPrimary) else fallback ?: return
        button.backgroundTintList = ColorStateList.valueOf(color)
    }
}

/** Drops the button's listener with the view, holding it only weakly until then. */
class WeakViewLifecycleObserver(val view: WeakReference<MaterialButton>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        view.get()?.setOnClickListener(null)
    }
}

/** Hands each event's text on once ([ValueHolder.flagged] marks it handled). */
class EventObserver(val onEvent: (String) -> Unit) : Observer<ValueHolder> {
    override fun onChanged(value: ValueHolder) {
        if (value.flagged) return
        value.flagged = true
        onEvent(value.value as String)
    }
}

fun Toolbar.setUpNavigation(action: DismissAction, formatter: Formatter) = ToolbarStyler.setUp(this, action, formatter)

/** The toolbar's title in the app's type. */
fun Toolbar.configureAppearance() = setTitleTextAppearance(context, R.style.TextAppearance_App_Body2_Semibold)

fun Toolbar.configureLayout() = ToolbarHelper.prepare(this)
