package unnamed

import android.graphics.Bitmap
import android.view.View
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/**
 * The consortium's logo arrived: it shows in the action bar instead of the name, and the consortium
 * tooltips point at it. [kind] is its call site's number.
 */
class LogoTargetCallback(val kind: Int, val actionBar: HomeActionBarBinding, val fragment: HomeFragment) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        actionBar.logoImageView.setImageBitmap(bitmap)
        ViewUtils.show(actionBar.logoImageView)
        actionBar.logoTextView.visibility = View.GONE
        HomeFragment.showConsortiaTooltips(fragment, actionBar.logoImageView, null)
    }
}
