package unnamed

import android.net.Uri

/** The URI's query parameters, the first value of each name. */
fun Uri.queryMap(): Map<String, String> =
    queryParameterNames.associateWith { getQueryParameter(it) ?: "" }
