package unnamed

import javax.inject.Inject

/**
 * Each text is looked up by its WrappedKey on first read and then kept.
 */
class WrappedStringsProvider @Inject constructor(
    private val dismissActionDescriptionProvider: Formatter,
    private val stringsDataSource: StringsDataSource,
): BaseViewModel(),StringsDataSource by stringsDataSource, Formatter by dismissActionDescriptionProvider {
    val titleText: String by lazy { getString(WrappedKey.TITLE.key) }
    val subtitleText: String by lazy { getString(WrappedKey.SUBTITLE.key) }
    val descriptionText: String by lazy { getString(WrappedKey.DESCRIPTION.key) }
    val primaryButtonText: String by lazy { getString(WrappedKey.PRIMARY_BUTTON.key) }
    val secondaryButtonText: String by lazy { getString(WrappedKey.SECONDARY_BUTTON.key) }
    val closeText: String by lazy { getString(WrappedKey.CLOSE.key) }
}
