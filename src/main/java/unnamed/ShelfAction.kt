package unnamed

/** What a shelf toggle sends: add the title, move it to another shelf, or take it off. */
enum class ShelfAction { ADD, UPDATE, DELETE }
