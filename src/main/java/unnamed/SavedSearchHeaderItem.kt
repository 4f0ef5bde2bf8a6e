package unnamed

/** The saved-searches list's heading row, with its view-all button. */
data class SavedSearchHeaderItem(
    val title: String,
    val titleContentDescription: String,
    val buttonText: String,
    val buttonContentDescription: String,
)
