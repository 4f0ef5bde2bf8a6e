package unnamed

import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView

/** A row of the feedback list that opens something: a category's form, or one of the library's links. */
abstract class FeedbackCategory {
    abstract fun getId(): String
    abstract fun getTitle(): String
}

/** One of the library's feedback links (help, privacy, ...), opened in the browser. */
data class FeedbackSubmitItem(private val key: String, private val label: String, val url: String) : FeedbackCategory() {
    override fun getId() = key
    override fun getTitle() = label
}

/** The feedback list's heading. */
data class FeedbackHeaderItem(val title: String, val subtitle: String)

/** A category or link row; a tap goes to the list's view model. */
class FeedbackInputItemView(view: View) : RecyclerView.ViewHolder(view) {
    val titleTextView: TextView = view.findViewById(R.id.titleTextView)
}

/**
 * The feedback list's rows by class: the heading (item_feedback_header) and, for
 * [FeedbackInputItemView], the category and link rows, whose taps go to the view model [viewModel]
 * gives.
 */
class ViewHolderBinding(private val type: Class<*>, private val viewModel: (() -> FeedbackListViewModel)? = null) : TypedRowBinder(type) {
    override fun getRowCount(): Int =
        if (type == FeedbackHeaderItem::class.java) R.layout.item_feedback_header else R.layout.item_settings_row_layout

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getRowCount(), parent, false)
        return if (type == FeedbackHeaderItem::class.java) object : RecyclerView.ViewHolder(view) {} else FeedbackInputItemView(view)
    }

    override fun bindItem(item: Any, holder: RecyclerView.ViewHolder) {
        if (item is FeedbackHeaderItem) {
            holder.itemView.findViewById<TextView>(R.id.titleTextView).text = item.title
            holder.itemView.findViewById<TextView>(R.id.subtitleTextView).text = item.subtitle
        } else {
            val category = item as FeedbackCategory
            (holder as FeedbackInputItemView).titleTextView.text = category.getTitle()
            holder.itemView.setOnClickListener { view -> viewModel!!.invoke().onCategorySelected(view, category) }
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

/** Opens the feedback form for the category [channelId]; [fid] is the row it was opened from. */
data class ToFeedbackInput(val channelId: String, val fid: String) : NavDirections {
    override val actionId: Int = ViewIds.to_feedbackInput
    override val arguments get() = android.os.Bundle().apply {
        putString("channelId", channelId)
        putString("fid", fid)
    }
}

/**
 * The feedback list: a heading, the library's feedback categories (gateway `feedback.categories`,
 * each titled by its `feedback_cat_<id>` text) and its links (`feedback.links`, titled by their key's
 * text).
 */
class FeedbackListViewModel(
    private val strings: StringsDataSource,
    private val libraryInformationProvider: LibraryInformationProvider,
    formatter: Formatter,
) : BaseViewModel(), Formatter by formatter {
    val toolbarTitle = MutableLiveData(strings.getString(SettingsKey.PROFILE_FEEDBACK.key))
    val listItems = MutableLiveData(buildList())
    val snackbarMsg = MutableLiveData<Int>()

    private fun buildList(): List<Any> {
        val feedback = libraryInformationProvider.libraryInformation?.feedback
        val items = ArrayList<Any>()
        items.add(FeedbackHeaderItem(strings.getString(FeedbackStringKey.LIST_TITLE.key), strings.getString(FeedbackStringKey.LIST_SUBTITLE.key)))
        feedback?.categories.orEmpty().forEach { items.add(FeedbackInputCategory(it, strings.getString("feedback_cat_$it"))) }
        feedback?.links.orEmpty().forEach { (key, url) -> if (url != null) items.add(FeedbackSubmitItem(key, strings.getString(key), url)) }
        return items
    }

    /** Builds the list again (the form it opened has closed). */
    fun resetList() {
        listItems.value = buildList()
    }

    /** A category opens its form; a link opens its page. */
    fun onCategorySelected(view: View, category: FeedbackCategory) {
        when (category) {
            is FeedbackSubmitItem -> ContextUtilsKt.openUrl(view.context, category.url)
            else -> view.findFragment<androidx.fragment.app.Fragment>().findNavController().navigate(ToFeedbackInput(category.getId(), "feedback_list"))
        }
    }
}
