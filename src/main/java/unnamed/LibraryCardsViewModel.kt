/*
 * Each text is looked up anew on every read: a CardKey's key goes to getString, which delegation
 * forwards to the StringsDataSource passed in.
 */
package unnamed

/** The card-options sheet's texts (unnamed/LibraryCardOptionsFragment.kt). */
class LibraryCardsViewModel(stringsDataSource: StringsDataSource) : BaseViewModel(), StringsDataSource by stringsDataSource {
    val accountDefaultString: String
        get() = getString(CardKey.DEFAULT_CARD.key)
    val authenticateText: String
        get() = getString(CardKey.AUTHENTICATE.key)
    val deleteDescription: String
        get() = getString(CardKey.DELETE_DESCRIPTION.key)

    fun defaultButtonText(): String = getString(CardKey.SET_DEFAULT.key)
}
