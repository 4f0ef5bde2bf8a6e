package unnamed

/** What a screen does with its tracker when it is shown: [block] runs on [tracker]. */
object TrackerActions {
    @JvmStatic
    fun <T> perform(tracker: T, block: T.() -> Unit) = tracker.block()
}
