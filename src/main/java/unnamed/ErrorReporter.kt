package unnamed

import android.util.Log

/** Reports what the app met but cannot show, such as a post type it does not know. */
object ErrorReporter {
    @JvmStatic
    fun report() {
        Log.w("ErrorReporter", "unexpected value", Throwable())
    }

    /** Reports [message], such as a view its layout lacks. */
    @JvmStatic
    fun report(message: String) {
        Log.e("ErrorReporter", message)
    }
}
