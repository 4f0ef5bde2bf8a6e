/*
 * Binds HomeCustomizationDataModel rows by inflating item_home_screen_customization_layout into a
 * CustomizationViewHolder with the listener. On each bind it passes the strings and the brand and
 * grey colours, either of which may be null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.HomeCustomizationDataModel

/**
 * The customisation screen's row type: a home section with its check box in [brandColor] when
 * shown ([greyColor] when hidden); [listener] gets the row's taps.
 */
class CustomizeHomeScreenDataModel(
    val strings: StringsDataSource,
    val brandColor: Int?,
    val greyColor: Int?,
    val listener: HomeItemsCallback,
) : TypedRowBinder(HomeCustomizationDataModel::class.java) {
    /**
     * Returns the same layout resource id that createItemViewHolder inflates.
     */
    override fun getRowCount(): Int = LayoutResources.item_home_screen_customization_layout

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CustomizationViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutResources.item_home_screen_customization_layout, parent, false), listener,
    )

    override fun bindItem(item: Any, holder: RecyclerView.ViewHolder) =
        (holder as CustomizationViewHolder).bind(item as HomeCustomizationDataModel, strings, brandColor, greyColor)

    /**
     * Two rows are the same item when their headers match, whatever their visibility or other
     * fields.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as HomeCustomizationDataModel).header == (newItem as HomeCustomizationDataModel).header

    /**
     * Contents compare with the model's own equals.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
