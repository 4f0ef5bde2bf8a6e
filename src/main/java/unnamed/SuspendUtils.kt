package unnamed

import android.widget.EditText
import androidx.appcompat.widget.SearchView

object SuspendUtils {

    @JvmField
    val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

    // Runs the action; if it fails, the original cause is attached to the new failure as suppressed.
    @JvmStatic
    suspend fun invokeSafely(collector: FailedSuspension, action: SuspendFlowLambda, cause: Throwable?) {
        try {
            (action as suspend (Any?, Any?) -> Any?).invoke(collector, cause)
        } catch (e: Throwable) {
            // The cause is added only when it is a different throwable, because a throwable cannot
            // suppress itself.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    @JvmStatic
    fun getSearchEditText(view: SearchView): EditText? {
        // Returns null when the view has no such child.
        return view.findViewById(androidx.appcompat.R.id.search_src_text)
    }

}
