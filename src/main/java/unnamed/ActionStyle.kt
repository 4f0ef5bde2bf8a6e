package unnamed

/** How a message's action is drawn. */
enum class ActionStyle { LINK }
