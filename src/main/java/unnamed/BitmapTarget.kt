package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target that hands the loaded bitmap to [onReady]; [kind] is its call site's number. */
class BitmapTarget(val kind: Int, val onReady: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onReady(resource)
    }

    // The bitmap is drawn by the view it was handed to; nothing here holds it.
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
