package unnamed

/** A value a LiveData posts once, for an observer to act on (a navigation, an error to show). */
class Event<out T>(val content: T) {
    /** The value it carries. */
    fun get(): T? = content
}
