package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/** The search suggestions under the search field; tapping one searches for it. */
class SearchSuggestionsAdapter(private val fragment: SearchFragment) :
    RecyclerView.Adapter<SearchSuggestionsAdapter.Holder>() {

    /** Replaced as a whole; callers notify the change. */
    var suggestions: List<String> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun getItemCount(): Int = suggestions.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val suggestion = suggestions[position]
        holder.text.text = suggestion
        // Submitting the query runs the search through the search field's own submit handler.
        holder.text.setOnClickListener {
            fragment.layoutViews?.inputSearchLayout?.searchView?.setQuery(suggestion, true)
        }
    }
}
