package unnamed

import com.selsanex.network.ServerSettings
import stubs.StubServer

/** Starts a fresh stand-in server on a free port, points the app's setting at it and gives its base URL. */
fun startStandInServer(): String {
    StubServer.main(arrayOf("0"))
    val base = StubServer::class.java.getDeclaredField("base").apply { isAccessible = true }.get(null) as String
    System.setProperty(ServerSettings.PROPERTY, base)
    return base
}
