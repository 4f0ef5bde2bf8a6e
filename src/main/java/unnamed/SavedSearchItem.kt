package unnamed

import com.selsanex.core.datamodels.SavedSearch

/** One saved search's row, with what it announces. */
data class SavedSearchItem(@JvmField val savedSearch: SavedSearch, @JvmField val contentDescription: String)
