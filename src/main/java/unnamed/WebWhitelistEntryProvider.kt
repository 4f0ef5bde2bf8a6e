package unnamed

import androidx.lifecycle.LiveData
import com.selsanex.core.datamodels.LibraryInformation

/** The library information whose web whitelist decides which hosts stay inside the app's WebViews. */
interface WebWhitelistEntryProvider {
    val libraryInformationHolder: LiveData<LibraryInformation?>
}
