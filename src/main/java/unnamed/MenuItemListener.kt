package unnamed

/**
 * The search screen's callback holder: the fragment and its view model first and second, then two
 * collaborators whose order differs between the screen's two holders (its consumers read them by
 * position).
 */
class MenuItemListener {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
}
