/*
 * Callback interface that receives a Typeface once it has loaded.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoadListener {
    void onTypefaceLoaded(Typeface typeface);
}
