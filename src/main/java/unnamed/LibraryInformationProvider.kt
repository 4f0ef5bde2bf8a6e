package unnamed

import com.selsanex.core.datamodels.LibraryInformation

/** The current library's gateway data, cached, and a way to fetch it again. */
interface LibraryInformationProvider {
    val libraryInformation: LibraryInformation?

    /** Returns null on success, else why the gateway could not be read. */
    suspend fun fetchLibraryInformation(): LibraryError?
}
