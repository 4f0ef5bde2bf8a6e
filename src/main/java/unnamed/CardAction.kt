package unnamed

/** What the card screen does next, once the card list has changed. */
enum class CardAction { ADD_CARD }
