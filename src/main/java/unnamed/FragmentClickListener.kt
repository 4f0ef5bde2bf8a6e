package unnamed

import android.view.View
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment

/** The customisation screen's buttons: [kind] 0 closes it, 1 saves the changes and closes it. */
class FragmentClickListener(val fragment: CustomizeHomeScreenFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) fragment.viewModel.saveChanges()
        fragment.dismiss()
    }
}
