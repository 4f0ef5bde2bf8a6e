package unnamed

import android.net.Uri

/** The URI's query parameters, the first value of each name. */
fun Uri.queryMap(): Map<String, String> =
    queryParameterNames.associateWith { getQueryParameter(it) ?: "" }

/** True for a URI without a scheme, such as "/user/login". */
val Uri.isRelativeUri: Boolean
    get() = isRelative

/** True when [url] names this URI's host (case-insensitive); a null or host-less url matches nothing. */
fun Uri.isSameHost(url: String?): Boolean {
    val otherHost = url?.let { Uri.parse(it).host } ?: return false
    return host.equals(otherHost, ignoreCase = true)
}
