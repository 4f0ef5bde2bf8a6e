package unnamed

/** What the card screen does next, once the card list has changed: nothing yet, or show the card just added. */
enum class CardAction { INITIAL, ADD_CARD }
