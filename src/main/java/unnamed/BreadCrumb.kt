package unnamed

/** Keys of the bib screens' texts in the library's localized messages; a web page opened for a title is titled by one. */
enum class BreadCrumb(val value: String) {
    BIB_ABOUT_THIS_TITLE("bibAboutThisTitle"),
}
