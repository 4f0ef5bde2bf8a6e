/*
 * Shows one search result's formats as rows. The format list starts empty and submitItems replaces
 * it whole. Each row's views are found by id when the row is bound and filled from the format at
 * its position. A tap wraps the shared result and that format into a SearchObject for the
 * callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData

/**
 * A search result's formats under its card (item_search_availability): each shows its metadata and
 * availability; a tap hands [onFormatChosen] the result with that format.
 */
class BibAvailabilityAdapter(
    private val bib: SearchBibData,
    private val onFormatChosen: ItemBinder,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var formats: List<BibAvailabilityFormat> = emptyList()

    /**
     * Replaces the list and redraws every row, with no diffing.
     */
    fun submitItems(items: List<BibAvailabilityFormat>) {
        formats = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = formats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutResources.item_search_availability, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val format = formats[position]
        val row = holder.itemView
        row.findViewById<TextView>(ViewIds.titleTextView).text = format.metadata
        row.findViewById<TextView>(ViewIds.availabilityTextView).text = format.statusText
        row.contentDescription = format.accessibilityText
        // The listener is set on each bind, so a recycled row hands over the format now at its
        // position.
        row.setOnClickListener { onFormatChosen.accept(SearchObject(bib, format, false)) }
    }
}
