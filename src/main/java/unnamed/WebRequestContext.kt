package unnamed

/** Where a WebView request comes from: the page's own frame or a new window it asked for. */
enum class WebRequestContext {
    MAIN_FRAME,
    NEW_WINDOW
}
