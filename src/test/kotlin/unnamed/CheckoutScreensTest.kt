package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.selsanex.BiblioApplication
import com.selsanex.R
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.fragments.checkout.CheckoutFragment
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment
import com.selsanex.ui.fragments.checkout.error.RFIDCheckoutErrorFragment
import com.selsanex.ui.fragments.checkout.rfidcheckout.help.CheckoutHelpFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.runBlocking
import standin.CameraStandIn
import org.junit.Assert.assertEquals
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import androidx.appcompat.widget.Toolbar
import com.selsanex.network.ServerSettings
import com.selsanex.ui.fragments.checkout.rfidcheckout.checkout.RFIDCheckoutFragment
import org.robolectric.shadows.ShadowNfcAdapter
import standin.NfcTagStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsanex.core.datamodels.ShelfType
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment
import com.selsanex.ui.fragments.shared.webview.WebViewFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Self-checkout from home's checkout button, by typed barcode, then the list and finish. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            startStandInServer()
        }
    }

    /** The patron with [card] signed in, on home; its checkout button opens the camera checkout. */
    private fun checkoutScreen(card: String, pin: String): CheckoutFragment = openCheckout(card, pin, CheckoutFragment::class.java)

    /** Home's checkout button opens the checkout the library's settings choose, a [T]. */
    private fun <T : Fragment> openCheckout(card: String, pin: String, kind: Class<T>): T {
        val app = RuntimeEnvironment.getApplication() as BiblioApplication
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val module = app.generatedComponent() as AppServiceModule
        runBlocking {
            (module.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
            module.provideLibraryInformationRepository().fetchLibraryInformation()
            (module.cardRepositoryHolder.get() as LibraryCardRepository).loginAndUpdateState(card, pin, NavigationTransition.FROM_LOGIN)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.navHost()
        awaitMain { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.binding != null }
        activity.findViewById<View>(R.id.checkoutImageButton).performClick()
        // The checkout is a full-screen dialog over home.
        fun checkout() = host.childFragmentManager.fragments.firstOrNull { kind.isInstance(it) && it.view != null }?.let(kind::cast)
        awaitMain { checkout() != null }
        return checkout()!!
    }

    /** The camera screen's menu opens the typed-barcode dialog. */
    private fun manualEntry(checkout: CheckoutFragment): ManualCheckoutFragment {
        checkout.binding.toolbar.menu.performIdentifierAction(R.id.action_checkout_manual_entry, 0)
        awaitMain { checkout.childFragmentManager.fragments.any { it is ManualCheckoutFragment && it.view != null } }
        return checkout.childFragmentManager.fragments.first { it is ManualCheckoutFragment } as ManualCheckoutFragment
    }

    private fun ManualCheckoutFragment.type(barcode: String): String {
        val hint = binding.hintTextView as TextView
        val before = hint.text.toString()
        val field = binding.barcodeEditText as TextInputEditText
        field.setText(barcode)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitMain { hint.text.toString() != before }
        return hint.text.toString()
    }

    /** The camera's frame with a barcode no item has is looked up and named as not found. */
    @Test
    fun aScannedUnknownBarcodeIsNamedAsNotFound() {
        cameraCheckout("39999999999999") { checkout ->
            awaitMain { checkout.snackbar?.isShown == true }
            val text = checkout.snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals("No item was found with that barcode.", text.text.toString())
        }
    }

    @Test
    fun typedBarcodeIsCheckedOutListedAndFinished() {
        val checkout = checkoutScreen("21234000000001", "1234")
        assertEquals("Scan the barcode on the back of the item.", checkout.binding.hint.text.toString())
        val manual = manualEntry(checkout)
        assertEquals("Type the barcode printed under the bars, then press Done.", (manual.binding.hintTextView as TextView).text.toString())
        // An empty field sends nothing; an unknown barcode, a title, then the same title again.
        (manual.binding.barcodeEditText as TextInputEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(
            listOf("No item was found with that barcode.", "Checked out: Salt Road to Amberley", "This item is already checked out."),
            listOf("39999999999999", "31234000000011", "31234000000011").map { manual.type(it) })
        assertEquals("1 item checked out", checkout.binding.itemsCountButton.text.toString())

        // The count opens the list of the items checked out, each with its due date.
        manual.dismiss()
        checkout.binding.itemsCountButton.performClick()
        awaitMain { checkout.childFragmentManager.fragments.any { it is CheckedOutFragment && it.view != null } }
        val list = checkout.childFragmentManager.fragments.first { it is CheckedOutFragment } as CheckedOutFragment
        val rows = list.binding.tertiary as RecyclerView
        awaitMain { rows.adapter?.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        val row = rows.getChildAt(0)
        assertEquals("Salt Road to Amberley", row.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals(true, row.findViewById<TextView>(R.id.dueDateTextView).text.startsWith("Due "))
        list.dismiss()

        // Finish: the finish page counts the items; done ends the session.
        checkout.binding.closeButton.performClick()
        awaitMain { checkout.childFragmentManager.fragments.any { it is CheckoutFinishFragment && it.view != null } }
        val finish = checkout.childFragmentManager.fragments.first { it is CheckoutFinishFragment } as CheckoutFinishFragment
        assertEquals("Thanks for checking out with us", (finish.binding.headingTextView as TextView).text.toString())
        finish.binding.doneButton.performClick()
        awaitMain { checkout.checkoutViewModel.getItemCount() == 0 }
        assertEquals("No items checked out", checkout.binding.itemsCountButton.text.toString())
    }

    /** A refused checkout: cleo's card has expired, and the library says so in its own words. */
    @Test
    fun anExpiredCardIsRefusedInTheLibrarysWords() {
        val manual = manualEntry(checkoutScreen("21234000000003", "0000"))
        assertEquals("Your card can't check out items. Please see the library staff.", manual.type("31234000000012"))
    }

    /**
     * A library that checks out by RFID (the stand-in's setting): home's checkout button opens
     * the RFID checkout; begin starts the device's NFC reader, and the item's tag held to it (the
     * NFC stand-in, ISO 28560-2) is decoded, its item checked out at the stand-in and its AFI set
     * to the library's on-loan code. The same tag again is refused in the library's words.
     */
    @Test
    fun anRfidTagIsCheckedOutAndSetOnLoan() = rfidCheckout { rfid, adapter ->
        val screen = rfid.requireView()
        assertEquals("Self-checkout with RFID", screen.findViewById<Toolbar>(R.id.toolbar).title)
        val description = screen.findViewById<TextView>(R.id.descriptionText)
        assertEquals("Lay the item flat and hold the back of your phone over it.", description.text.toString())
        screen.findViewById<View>(R.id.checkoutItemButton).performClick()

        // ISO 28560-2: an integer identifier (header 0x11) of 6 bytes, the item's barcode 31234000000012.
        val tag = NfcTagStandIn(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), 8, 4)
            .write(0, byteArrayOf(0x11, 6, 0x1c, 0x68, 0x3b, 0x79, 0x94.toByte(), 0x0c)).apply { afi = 0x07 }
        adapter.dispatchTagDiscovered(tag.tag())
        awaitMain { description.text.startsWith("Checked out") }
        assertEquals("Checked out: Salt Road to Amberley", description.text.toString())
        assertEquals(0xC2.toByte(), tag.afi)
        assertEquals("1 item checked out", screen.findViewById<TextView>(R.id.viewCheckedOutItemsButton).text.toString())

        adapter.dispatchTagDiscovered(tag.tag())
        awaitMain { description.text.toString() == "This item is already checked out." }
    }

    /** An ISO 28560-2 tag whose identifier is decimal digits (header 0x21, 7 bytes) checks its item out. */
    @Test
    fun aNumericRfidTagIsCheckedOut() = rfidCheckout { rfid, adapter ->
        val description = rfid.requireView().findViewById<TextView>(R.id.descriptionText)
        rfid.requireView().findViewById<View>(R.id.checkoutItemButton).performClick()
        val tag = NfcTagStandIn(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), 8, 4)
            .write(0, byteArrayOf(0x21, 7, 0x31, 0x23, 0x40, 0, 0, 0x01, 0x22))
        adapter.dispatchTagDiscovered(tag.tag())
        awaitMain { description.text.startsWith("Checked out") }
        assertEquals("Checked out: Pip the Otter Learns to Swim", description.text.toString())
    }

    /** Once the RFID checkout is closed, a tag held to the phone is left alone. */
    @Test
    fun aTagAfterTheRfidCheckoutClosesIsLeftAlone() = rfidCheckout { rfid, adapter ->
        rfid.requireView().findViewById<View>(R.id.checkoutItemButton).performClick()
        rfid.requireDialog().onBackPressed()
        awaitMain { !rfid.isAdded }
        val tag = NfcTagStandIn(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), 8, 4)
            .write(0, byteArrayOf(0x11, 6, 0x1c, 0x68, 0x3b, 0x79, 0x94.toByte(), 0x79)).apply { afi = 0x07 }
        adapter.dispatchTagDiscovered(tag.tag())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0x07.toByte(), tag.afi)
    }

    /**
     * The RFID checkout's help menu opens its help, whose button closes it; a tag that leaves
     * the field before it is read opens the RFID checkout error page, with no "Why?" row or label.
     */
    @Test
    fun rfidHelpAndAnUnreadableTagOpenTheirPages() = rfidCheckout { rfid, adapter ->
        val host = (rfid.requireActivity() as MainActivity).navHost()
        fun <T : Fragment> shown(kind: Class<T>) = host.childFragmentManager.fragments.firstOrNull { kind.isInstance(it) && it.view != null }?.let(kind::cast)
        rfid.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_help, 0)
        awaitMain { shown(CheckoutHelpFragment::class.java)?.let { composeTexts(it).isNotEmpty() } == true }
        val help = shown(CheckoutHelpFragment::class.java)!!
        assertEquals(listOf("Close", "Checking out with RFID", "Your phone reads the tag inside the item.", true, "Got it"),
            composeTexts(help).let { listOf(it[0], it[1], it[2], it[3].startsWith("Tap Begin checkout"), it[4]) })
        tapText(help, "Got it")
        awaitMain { shown(CheckoutHelpFragment::class.java) == null }

        rfid.requireView().findViewById<View>(R.id.checkoutItemButton).performClick()
        val tag = NfcTagStandIn(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), 8, 4).apply { present = false }
        adapter.dispatchTagDiscovered(tag.tag())
        awaitMain { shown(RFIDCheckoutErrorFragment::class.java) != null }
        val page = shown(RFIDCheckoutErrorFragment::class.java)!!.requireView()
        assertEquals(listOf("This item wasn't checked out", "The item's tag couldn't be read. Please hold your phone still over it and try again."),
            listOf(R.id.descriptionTextView, R.id.errorButton).map { page.findViewById<TextView>(it).text.toString() })
        assertEquals(View.GONE, page.findViewById<View>(R.id.viewErrorButton).visibility)
        assertEquals(false, page.findViewById<View>(R.id.messageTextView).isShown)
    }

    /** A library that checks out by RFID (the stand-in's setting): home's checkout button opens the RFID checkout. */
    private fun rfidCheckout(test: (RFIDCheckoutFragment, org.robolectric.shadows.ShadowNfcAdapter) -> Unit) {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        setReadMethod("rfid")
        try {
            test(openCheckout("21234000000001", "1234", RFIDCheckoutFragment::class.java), shadowOf(NfcAdapter.getDefaultAdapter(app)))
        } finally {
            setReadMethod("barcode")
        }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            all(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(fragment: Fragment): List<String> =
        nodes(fragment.requireView()).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    private fun tapText(fragment: Fragment, text: String) {
        var node: SemanticsNode? = nodes(fragment.requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun setReadMethod(method: String) {
        postToStandIn("/debug/checkout", "{\"item_read_method\":\"$method\"}")
    }

    /** The title sheet that a scanned item's barcode opens over the camera checkout (b01, on Ada's completed shelf). */
    private fun scannedTitleSheet(): BibActionSheetFragment = cameraCheckout("31234000000011") { checkout ->
        awaitMain { checkout.sheet() != null }
        checkout.sheet()!!
    }

    /** Ada's camera checkout, its camera seeing [barcode] (Code 128) while [block] runs. */
    private fun <T> cameraCheckout(barcode: String, block: (CheckoutFragment) -> T): T {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        CameraStandIn.setImageFile(BarcodeScannerTest.barcodeImage(barcode, BarcodeFormat.CODE_128))
        try {
            return block(checkoutScreen("21234000000001", "1234"))
        } finally {
            CameraStandIn.setImageFile(null)
        }
    }

    /** The title sheet the camera checkout shows for the item it read. */
    private fun CheckoutFragment.sheet() =
        childFragmentManager.fragments.firstOrNull { it is BibActionSheetFragment && it.view != null && !it.isRemoving } as BibActionSheetFragment?

    /**
     * The camera reads an item (b07's); its sheet's checkout button checks it out (the count says
     * so). The camera reads it again, and checking it out again opens the checkout error page,
     * whose "Why?" gives the library's reason for the 409.
     */
    @Test
    fun aScannedItemIsCheckedOutAndAgainRefusedOnTheErrorPage() {
        cameraCheckout("31234000000071") { checkout ->
            awaitMain { checkout.sheet() != null }
            val first = checkout.sheet()!!
            assertEquals("Check out", first.binding.checkoutButton.text.toString())
            first.binding.checkoutButton.performClick()
            awaitMain { checkout.binding.itemsCountButton.text.toString() == "1 item checked out" }

            awaitMain { checkout.sheet().let { it != null && it !== first } }
            checkout.sheet()!!.binding.checkoutButton.performClick()
            val host = (checkout.requireActivity() as MainActivity).navHost()
            fun page() = host.childFragmentManager.fragments.firstOrNull { it is CheckoutErrorFragment && it.view != null }
            awaitMain { page() != null }
            val view = page()!!.requireView()
            val message = view.findViewById<TextView>(R.id.errorButton)
            val heading = view.findViewById<TextView>(R.id.descriptionTextView)
            val row = view.findViewById<View>(R.id.viewErrorButton)
            // Top to bottom: the heading, what to do, then the row with its label.
            assertEquals(listOf("This item wasn't checked out", "Please take it to the front desk, and the staff will help you.", "Why?"),
                listOf(heading, message, row.findViewById<TextView>(R.id.messageTextView)).map { it.text.toString() })
            assertEquals(true, heading.top < message.top && message.top < row.top)
            row.performClick()
            assertEquals("This item is already checked out.", message.text.toString())
            // Up closes the page.
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
            awaitMain { page() == null }
        }
    }

    /** The sheet shows the title, its call number and its actions; availability opens the title's availability page. */
    @Test
    fun aScannedTitleOpensItsSheetAndItsAvailabilityPage() {
        val sheet = scannedTitleSheet()
        assertEquals("Salt Road to Amberley", sheet.binding.headerLayout.titleView.text.toString())
        assertEquals(true, sheet.binding.callNumber.text.startsWith("CALL NUMBER  BK "))
        assertEquals(listOf("Save for later", "Mark as completed"), listOf(sheet.binding.saveForLaterButton, sheet.binding.saveAsCompletedButton).map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(sheet.binding.availabilityButton, sheet.binding.checkoutButton).map { it.visibility })
        val activity = sheet.requireActivity() as MainActivity
        sheet.binding.availabilityButton.performClick()
        fun page() = activity.navHost().childFragmentManager.primaryNavigationFragment as? WebViewFragment
        awaitMain { page()?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val site = System.getProperty(ServerSettings.PROPERTY)
        assertEquals("$site/item/b01/availability?locale=en-CA", shadowOf(page()!!.binding!!.webView).lastLoadedUrl)
    }
    /** "Save for later" moves the title off Ada's completed shelf onto for later; the shelves tab counts it there. */
    @Test
    fun saveForLaterMovesTheTitleToThatShelf() {
        val sheet = scannedTitleSheet()
        val activity = sheet.requireActivity() as MainActivity
        awaitMain { sheet.viewModel.isOnShelf(ShelfType.COMPLETED) }
        sheet.binding.saveForLaterButton.performClick()
        awaitMain { sheet.isDismissed }
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.my_shelves_navigation
        fun shelves() = (activity.navHost().childFragmentManager.primaryNavigationFragment as? MyShelvesFragment)?.listAdapter?.currentList
        awaitMain { shelves()?.isNotEmpty() == true }
        assertEquals(listOf("For later" to "3", "In progress" to "0", "Completed" to "0"),
            shelves()!!.filterIsInstance<BorrowingHeaderItem>().map { it.title to it.value })
    }
}
