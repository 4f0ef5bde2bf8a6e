/*
 * Provides the library's gateway information, keeping it both in memory and in preferences. A read
 * that finds no cached value falls back to the copy stored in preferences. A fetch asks the
 * gateway about the selected library and replaces both copies on success. For a consortium, it
 * also stores the parent information and the domain.
 */
package unnamed

import android.content.Context

import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.parentInformation

class LibraryInformationRepository(private val context: Context, private val preferences: SharedPreferenceStorage, private val gateway: GatewayRepository) :
    LibraryInformationProvider {

    private var cachedInformation: LibraryInformation? = null

    override val libraryInformation: LibraryInformation?
        get() {
            // A null stored value leaves the cache empty, so preferences are read again on the
            // next access.
            if (this.cachedInformation == null) {
                this.cachedInformation = this.preferences.libraryGatewayData
            }
            return this.cachedInformation
        }

    override suspend fun fetchLibraryInformation(): LibraryError? {
        // The gateway of the selected library (its subdomain).
        val domain = this.preferences.getSelectedLibraryIdentifier() ?: ""
        val outcome = this.gateway.safeApiCall({ this.gateway.api.getLibraryGateway(domain) }, GatewayErrorMapper())
        when (outcome) {
            is Outcome.Success -> {
                val information = (outcome.value as LibraryGatewayData).mapToData()
                val branding: Branding? = information.branding
                if (branding != null) {
                    // Keeps only the RGB part of the color
                    branding.disableColor = "#" + Integer.toHexString(this.context.getColor(ColorResourceIds.colorGenericSilver) and 0xffffff)
                }
                this.cachedInformation = information
                this.preferences.libraryGatewayData = information
                val isConsortium = this.cachedInformation?.consortium?.isConsortium == true
                if (isConsortium) {
                    this.preferences.parentConsortiumInformation = this.cachedInformation?.parentInformation()
                    this.preferences.parentConsortiaDomain = this.cachedInformation?.domain
                    return null
                }
            }
            is Outcome.Error -> return outcome.value as LibraryError
            is Outcome.SuccessWithNoResponseBody -> {}
        }

        return null
    }
}
