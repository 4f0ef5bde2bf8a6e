package unnamed

import android.content.Context

/**
 * Hands the application context to singletons that need one.
 */
class ContextHolder(@JvmField val context: Context)
