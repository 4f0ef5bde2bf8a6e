package unnamed

/**
 * One tooltip of a sequence: its id, the localization keys of its title, message and
 * accessibility label, its place in the sequence, and what runs once it is closed.
 */
data class TooltipContent(
    val id: String,
    val title: String,
    val message: String,
    val accessibilityLabel: String,
    val position: Int,
    val onClosed: (() -> Unit)?,
)
