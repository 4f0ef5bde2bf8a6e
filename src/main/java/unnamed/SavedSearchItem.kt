package unnamed

import com.selsanex.core.datamodels.SavedSearch

/** One saved search's row, with what it announces. */
data class SavedSearchItem(val savedSearch: SavedSearch, val contentDescription: String)
