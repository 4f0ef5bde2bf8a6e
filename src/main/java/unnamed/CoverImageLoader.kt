package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows a title's cover from its URL; without one, or until it loads, the book placeholder. */
object CoverImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            view.setImageResource(DrawableIds.ic_book)
            return
        }
        Glide.with(view).load(url).placeholder(DrawableIds.ic_book).into(view)
    }
}
