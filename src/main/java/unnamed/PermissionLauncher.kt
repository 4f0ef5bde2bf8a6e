package unnamed

import androidx.activity.result.ActivityResultLauncher

/** A screen's launcher for a request the system answers: the location permissions, or the dialog that turns location on. */
class PermissionLauncher(val launcher: ActivityResultLauncher<*>) {
    @Suppress("UNCHECKED_CAST")
    fun request(input: Any) {
        (launcher as ActivityResultLauncher<Any>).launch(input)
    }
}
