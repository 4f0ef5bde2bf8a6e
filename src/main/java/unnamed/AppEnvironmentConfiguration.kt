package unnamed

import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.network.ServerSettings

/**
 * The environment the app runs against, as the environment switcher shows it. Production unless
 * another one is chosen.
 */
object AppEnvironmentConfiguration {
    @JvmStatic
    var environment: Environment = Environment.PROD

    /** The catalogue API the app calls. */
    @JvmStatic
    val apiEndPoint: String
        get() = ServerSettings.apiBaseUrl()

    /** Set only when a test database is used in place of the card database. */
    @JvmStatic
    var debugDbName: String? = null
}
