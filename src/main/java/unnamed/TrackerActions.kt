package unnamed

/** What a screen does with its tracker when it is shown: [block] runs on [tracker], if there is one. */
object TrackerActions {
    @JvmStatic
    fun <T : Any> perform(tracker: T?, block: T.() -> Unit) {
        tracker?.block()
    }
}
