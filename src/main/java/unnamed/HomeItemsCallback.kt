package unnamed

import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment

/**
 * The customisation rows' actions on [fragment]'s view model: the primary click shows or hides a
 * section, the secondary moves it up. [kind] is its call site's number.
 */
class HomeItemsCallback(val kind: Int, val fragment: CustomizeHomeScreenFragment) {
    fun onPrimaryClick(item: HomeCustomizationDataModel) = fragment.viewModel.toggleVisibility(item)

    fun onSecondaryClick(item: HomeCustomizationDataModel) = fragment.viewModel.moveUp(item)
}
