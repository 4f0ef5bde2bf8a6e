/*
 * Robolectric tests of the barcode scanner screen, whose camera frames come from PNG files that
 * barcodeImage draws and CameraStandIn.setImageFile serves. Each test opens the scanner from the
 * sign-in screen or the search tab, points the camera at an image, and uses awaitMain to wait for
 * the card field, the hint or the shown fragment to change. The camera permission is granted
 * before the scanner opens in some tests and after it asks in others, covering both paths.
 * cameraOff clears the image after every test, so one test's frames never reach the next.
 */
package unnamed

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.BiblioApplication
import com.selsanex.network.ServerSettings
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CameraStandIn

/** The camera's barcode scanner (its frames come from an image file through the camera stand-in). */
@RunWith(RobolectricTestRunner::class)
class BarcodeScannerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // The returned root URL is not kept here; the page check below reads the server
            // address from the ServerSettings system property instead.
            startStandInServer()
        }

        /** An image of [text] as a barcode of [format], as the camera would see it; null text: a blank page. */
        fun barcodeImage(text: String?, format: BarcodeFormat = BarcodeFormat.CODABAR): String {
            // A 400 by 200 page leaves a 20 pixel white margin around the 360 by 160 barcode
            // encoded below.
            val image = BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB)
            // A null text leaves matrix null, which makes every pixel below white: a page with no
            // barcode.
            val matrix = text?.let { MultiFormatWriter().encode(it, format, 360, 160) }
            for (x in 0 until 400) for (y in 0 until 200) {
                // Subtracting 20 maps page pixels into matrix coordinates, and the range checks
                // keep them within 0..359 and 0..159, so get never reads outside the matrix.
                val black = matrix != null && x in 20 until 380 && y in 20 until 180 && matrix.get(x - 20, y - 20)
                // In TYPE_INT_RGB, 0 is black and 0xffffff is white.
                image.setRGB(x, y, if (black) 0 else 0xffffff)
            }
            // Each call writes a new temp file that is removed when the JVM exits; its path is
            // what the camera is given.
            return File.createTempFile("frame", ".png").apply { deleteOnExit(); ImageIO.write(image, "png", this) }.path
        }
    }

    /**
     * A getter, so every use reads the current test's application rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BiblioApplication

    @After
    fun cameraOff() = CameraStandIn.setImageFile(null)

    /** The sign-in screen's scanner reads Ada's library card and fills the card field with its number. */
    @Test
    fun scanningTheCardFillsTheSignIn() {
        // Granting the camera before the scanner opens lets it start without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (activity, login) = onboardingSignIn()
        tap(login, R.id.barcodeScannerButton)
        awaitMain { activity.shownFragment() is BarcodeScannerFragment && activity.shownFragment()?.view != null }
        val scanner = activity.shownFragment()!!.requireView()
        assertEquals("Scan your library card", scanner.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("Hold your library card's barcode inside the frame", scanner.findViewById<TextView>(R.id.hint).text.toString())
        CameraStandIn.setImageFile(barcodeImage("21234000000001"))
        val card = login.requireView().findViewById<EditText>(R.id.usernameEditText)
        // The scan must both fill the card field and close the scanner back to the login fragment.
        awaitMain { card.text.toString() == "21234000000001" && activity.shownFragment() is LoginFragment }
    }

    /** First use: the sign-in's scanner asks for the camera, and once the patron allows it, reads the card. */
    @Test
    fun allowingTheCameraStartsTheScanner() {
        val (activity, login) = onboardingSignIn()
        tap(login, R.id.barcodeScannerButton)
        awaitMain { activity.shownFragment() is BarcodeScannerFragment && activity.shownFragment()?.view != null }
        // The scanner has asked for the camera by now; the request's code and permissions are
        // handed back below as the system would.
        val request = shadowOf(activity).lastRequestedPermission
        // The grant and the image come before onRequestPermissionsResult, so the scanner starts
        // with the camera allowed and a card already in view.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.setImageFile(barcodeImage("21234000000001"))
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val card = login.requireView().findViewById<EditText>(R.id.usernameEditText)
        awaitMain { card.text.toString() == "21234000000001" }
    }

    /** The search bar's scanner reads a title's ISBN (the EAN-13 on its cover) and opens its page; an unknown barcode is named as not found. */
    @Test
    fun scanningABookOpensItsPage() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.POST_NOTIFICATIONS")
        // The patron is signed in through the app's generated component before MainActivity is
        // built, so the search tab opens signed in.
        signInAda(app.generatedComponent() as AppServiceModule)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.search_navigation
        val host = activity.navHost()
        // The last fragment that is added and not being removed is taken as the one on screen.
        fun shown() = host.childFragmentManager.fragments.lastOrNull { it.isAdded && !it.isRemoving }
        awaitMain { shown() is SearchFragment && shown()?.view != null }
        // The image is set before the scanner opens, so its first frames already show a barcode
        // that matches no title.
        CameraStandIn.setImageFile(barcodeImage("39999999999999", BarcodeFormat.CODE_128))
        tap(shown()!!, R.id.barcodeScannerButton)
        awaitMain { shown() is BarcodeScannerFragment && shown()?.view != null }
        val hint = shown()!!.requireView().findViewById<TextView>(R.id.hint)
        assertEquals("Hold a book's barcode or ISBN inside the frame", hint.text.toString())
        // The hint's text switching to the not-found message shows the unknown barcode was looked
        // up.
        awaitMain { hint.text.toString() == "No title has this barcode" }

        // Swapping the image while the scanner runs makes the same scanner read an EAN-13 next and
        // open that title's page.
        CameraStandIn.setImageFile(barcodeImage("9781990000041", BarcodeFormat.EAN_13))
        awaitMain { (shown() as? WebViewFragment)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf((shown() as WebViewFragment).binding!!.webView).lastLoadedUrl
        // The expected page is the server root from the system property, the item path and the
        // en-CA locale.
        assertEquals(System.getProperty(ServerSettings.PROPERTY) + "/item/b04?locale=en-CA", page)
    }

    /** A frame with no barcode leaves the field empty; without the camera permission the scanner asks for it first. */
    @Test
    fun noBarcodeLeavesTheFieldEmptyAndTheCameraIsAskedFor() {
        val (activity, login) = onboardingSignIn()
        tap(login, R.id.barcodeScannerButton)
        awaitMain { activity.shownFragment() is BarcodeScannerFragment }
        // With no camera grant yet, opening the scanner must have requested the camera permission.
        assertTrue(Manifest.permission.CAMERA in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        (activity.shownFragment() as BarcodeScannerFragment).dismiss()
        awaitMain { activity.shownFragment() is LoginFragment }

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // barcodeImage(null) draws a blank page, so the scanner has frames but nothing to decode.
        CameraStandIn.setImageFile(barcodeImage(null))
        tap(login, R.id.barcodeScannerButton)
        // The condition turns true only once a second has passed, so awaitMain keeps the looper
        // running for that long while the scanner sees the blank page.
        val end = System.currentTimeMillis() + 1_000
        awaitMain { System.currentTimeMillis() > end }
        // After a second with nothing decoded, the scanner is still shown and the card field is
        // still empty.
        assertTrue(activity.shownFragment() is BarcodeScannerFragment)
        assertEquals("", login.requireView().findViewById<EditText>(R.id.usernameEditText).text.toString())
    }
}
