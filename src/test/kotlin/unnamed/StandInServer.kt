package unnamed

import com.selsanex.network.ServerSettings
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.runBlocking
import stubs.StubServer

/** Starts a fresh stand-in server on a free port, points the app's setting at it and gives its base URL. */
fun startStandInServer(): String {
    StubServer.main(arrayOf("0"))
    val base = StubServer::class.java.getDeclaredField("base").apply { isAccessible = true }.get(null) as String
    System.setProperty(ServerSettings.PROPERTY, base)
    return base
}

/** Ada, a seed patron, signed in at the stand-in's riverbend library, as the sign-in screen leaves her. */
fun signInAda(module: AppServiceModule) = runBlocking {
    (module.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
    module.provideLibraryInformationRepository().fetchLibraryInformation()
    (module.cardRepositoryHolder.get() as LibraryCardRepository)
        .loginAndUpdateState("21234000000001", "1234", NavigationTransition.FROM_LOGIN)
}
