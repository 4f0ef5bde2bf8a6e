/*
 * Fills a home-section row on each bind: the title looked up by the header's key, the checked
 * state and tint from visibility, and two click handlers. The handlers get this holder and the
 * item, with kind 0 for the check box and 1 for the up button.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.HomeCustomizationDataModel

/** One home section on the customisation screen: its check box (shown or not) and its move-up button. */
class CustomizationViewHolder(view: View, @JvmField val listener: HomeItemsCallback) : RecyclerView.ViewHolder(view) {
    val checkBox: CheckBox = view.findViewById(ViewIds.checkBox)
    val upButton: ImageButton = view.findViewById(ViewIds.upButton)

    fun bind(item: HomeCustomizationDataModel, strings: StringsDataSource, checkedTint: Int?, greyTint: Int?) {
        val title = strings.getString(item.header.key)
        checkBox.text = title
        // The tint follows visibility; a null tint leaves the check box's current tint list as it
        // is.
        checkBox.isChecked = item.isVisible
        (if (item.isVisible) checkedTint else greyTint)?.let { checkBox.buttonTintList = ColorStateList.valueOf(it) }
        checkBox.setOnClickListener { CustomizationActionListener(this, item, 0).invoke(it) }
        // INVISIBLE rather than GONE keeps the button's space, so rows with and without it line
        // up.
        upButton.visibility = if (item.isUpwardMovementEnabled) View.VISIBLE else View.INVISIBLE
        upButton.contentDescription = strings.format(SettingsKey.MOVE_UP_SECTION.key, mapOf("section" to title))
        upButton.setOnClickListener { CustomizationActionListener(this, item, 1).invoke(it) }
    }
}
