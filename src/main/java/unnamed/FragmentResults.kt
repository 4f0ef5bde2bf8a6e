package unnamed

import android.os.Bundle

/** Reads the results screens hand back to each other. */
object FragmentResults {
    /** The boolean [flag] of a result sent under [requestKey]; a missing flag reads as false. */
    @JvmStatic
    fun hasFlag(bundle: Bundle, requestKey: String, flag: String): Boolean = bundle.getBoolean(flag, false)
}
