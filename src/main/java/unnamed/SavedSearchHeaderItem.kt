package unnamed

/** The saved-searches list's heading row, with its view-all button. */
data class SavedSearchHeaderItem(
    @JvmField val title: String,
    @JvmField val titleContentDescription: String,
    @JvmField val buttonText: String,
    @JvmField val buttonContentDescription: String,
)
