package unnamed

/** One library card text of [owner], by kind: the kind is the index of its key in [CardKey]. */
class CardTextProvider(private val owner: LibraryCardViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = owner.getString(CardKey.entries[kind].key)
}
