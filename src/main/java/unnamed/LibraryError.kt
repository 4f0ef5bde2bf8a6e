package unnamed

import com.selsanex.core.datamodels.SiteDisabledErrorMetadata

/** Why the library gateway could not be read. */
sealed class LibraryError

/** The library's site is switched off (410); the notice names the library and links home. */
data class SiteDisabledError(val metadata: SiteDisabledErrorMetadata) : LibraryError()

data class ServiceUnavailableError(val detail: Any) : LibraryError()

data class GenericError(val detail: Any) : LibraryError()
