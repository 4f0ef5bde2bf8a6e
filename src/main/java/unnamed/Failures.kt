package unnamed

import android.util.Log

/** Reports faults the screens meet while they build their views. */
object Failures {
    /** Logs [message] as an error; the caller goes on with what it returns next. */
    @JvmStatic
    fun fail(message: String) {
        Log.e("Failures", message)
    }
}
