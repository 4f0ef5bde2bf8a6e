package unnamed

import androidx.lifecycle.MutableLiveData

/** A screen state the view model publishes and its screen observes. */
open class ItemWrapper<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun set(value: T) {
        setValue(value)
    }

    fun submit(value: T) {
        postValue(value)
    }
}

/**
 * The settings view model's lazy values, by role: 0 the signed-in account's name (the account
 * switch's title), 1 the library website's address (the domain its cookies are for), 2 the
 * session's cookies.
 */
class SettingsLazyInitializer(val viewModel: SettingsViewModel, val role: Int) : () -> Any? {
    override fun invoke(): Any? = when (role) {
        0 -> viewModel.preferenceStorage.userDisplayName.orEmpty()
        1 -> viewModel.sessionManager.getWebViewUrl()
        else -> viewModel.sessionManager.getCookies()
    }
}

/** A feature flag read lazily; role 3 is the account switch (several accounts on one device). */
class FeatureFlagLambda(val provider: FeatureFlagProvider, val role: Int) : () -> Boolean {
    override fun invoke(): Boolean = provider.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS)
}

/** The rows of the settings lists drawn as views (the about screen's), by row kind. */
class ViewHolderInfo(private val type: Class<*>, private val onClick: ((Any) -> Unit)?, private val kind: Int) : TypedRowBinder(type) {
    constructor(kind: Int, type: Class<*>) : this(type, null, kind)

    override fun getRowCount(): Int = when (kind) {
        18 -> R.layout.item_settings_header_layout
        21 -> R.layout.item_settings_user_card_layout
        20 -> R.layout.item_settings_logout_button
        else -> R.layout.item_settings_row_layout
    }

    override fun createItemViewHolder(parent: android.view.ViewGroup): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        object : androidx.recyclerview.widget.RecyclerView.ViewHolder(
            android.view.LayoutInflater.from(parent.context).inflate(getRowCount(), parent, false)) {}

    override fun bindItem(item: Any, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        val view = holder.itemView
        when (item) {
            is SettingsHeaderItem -> view.findViewById<android.widget.TextView>(R.id.headerTextView).text = item.title
            is SettingsUserCardItem -> view.findViewById<android.widget.TextView>(R.id.userCardName).text = item.userCard.userName
            is SettingsLogoutItem -> view.findViewById<android.widget.TextView>(R.id.logoutButton).text = item.title
            is SettingsRowItem -> view.findViewById<android.widget.TextView>(R.id.titleTextView).text = item.title
        }
        onClick?.let { click -> view.setOnClickListener { click(item) } }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
