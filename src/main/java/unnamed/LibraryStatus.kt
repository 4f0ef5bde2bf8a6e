package unnamed

/** A library status that stops the launcher from going on, with what its notice shows. */
sealed class LibraryStatus

/** The library's apps are switched off: the notice links to its website. */
data class AppsDisabledStatus(val fullName: String?, val homeLink: String?) : LibraryStatus()

/** The saved member library is not one of the consortium's: the user picks a library again. */
data class LibraryRedirectStatus(val fullName: String?, val homeLink: String?) : LibraryStatus()

/** The library's settings could not be fetched (the service is down). */
data class FetchErrorStatus(val reason: Any) : LibraryStatus()

/** The library's settings could not be fetched (any other failure). */
data class ConnectionErrorStatus(val reason: Any) : LibraryStatus()
