/*
 * Binds a list of checked-out items into rows inflated from item_checked_out, each showing an
 * item's title and due date.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.CheckedOutDisplayItem

/** The checked-out list's rows: title, then due date. */
class CheckedOutItemsAdapter(private val items: List<CheckedOutDisplayItem>) : RecyclerView.Adapter<CheckedOutItemsAdapter.Holder>() {
    /**
     * Both text views are found once per row view, so rebinding only sets their text.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.titleTextView)
        val dueDate: TextView = view.findViewById(R.id.dueDateTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_checked_out, parent, false))

    override fun getItemCount() = items.size

    /**
     * position indexes items directly and stays within 0 until getItemCount().
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = items[position].title
        holder.dueDate.text = items[position].dueDate
    }
}
