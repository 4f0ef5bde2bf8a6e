package unnamed

/** The members screen's toolbar actions: close, and the consortium's website. */
interface ConsortiumNavigator {
    fun onCloseClicked()

    fun showWebsiteInBrowser()
}
