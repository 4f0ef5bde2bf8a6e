package unnamed

/** Actions of the search screen's message area. */
interface SearchMessageActionListener {
    fun onMessageDismissed()

    fun onEmptySuggestionActionClicked()
}
