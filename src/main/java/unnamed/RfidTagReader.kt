package unnamed

import android.nfc.Tag
import android.nfc.tech.NfcV
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.selsanex.core.datamodels.CheckoutSecurityFeature
import com.selsanex.core.datamodels.CheckoutSettings
import com.selsanex.core.datamodels.LibraryTagFormat
import com.selsanex.ui.fragments.checkout.rfidcheckout.checkout.RFIDCheckoutFragment

/**
 * The RFID checkout's tag handler: MainActivity's reader mode hands it each item's tag (ISO 15693,
 * NFC-V). It reads the tag's memory, decodes the item identifier in the library's [tagFormat] and
 * has the checkout look the item up and check it out; once the item is out, the tag's security is
 * set to "on loan" as [settings] say: the AFI to the library's on-loan code, or else the EAS bit off.
 */
class RfidTagReader(
    val activity: FragmentActivity,
    private val fragment: Fragment,
    private val tagFormat: LibraryTagFormat,
    private val settings: CheckoutSettings?,
) : NfcTagHandler {
    private val viewModel get() = ViewModelProvider(fragment)[CheckoutViewModel::class.java]

    /** The tag of the item being checked out, until its security is set. */
    private var nfcV: NfcV? = null
    private var requested: String? = null

    init {
        // A found item is checked out in the format found; a checked-out item's tag is set on loan.
        viewModel.pendingDismissAction.observe(fragment) { found ->
            val barcode = viewModel.currentBarcode
            if (found != null && barcode != null && barcode != requested) {
                requested = barcode
                viewModel.checkOut(found.second)
            }
        }
        viewModel.swipePosition.observe(fragment) { if (it is CheckoutLoadedState) setOnLoan() }
    }

    override fun handleTag(tag: Tag) {
        val tech = NfcV.get(tag)
        try {
            if (!tech.isConnected) tech.connect()
            // System information (flags, info flags, UID, DSFID, AFI, blocks - 1, block size - 1).
            val info = tech.transceive(byteArrayOf(FLAGS, GET_SYSTEM_INFORMATION))
            val blocks = (info[12].toInt() and 0xFF) + 1
            val memory = tech.transceive(byteArrayOf(FLAGS, READ_MULTIPLE_BLOCKS, 0, (blocks - 1).toByte()))
            val information = HexDecoder().decodeTagInformation(memory, tagFormat)
            nfcV = tech
            requested = null
            viewModel.readTag(information)
        } catch (e: Exception) {
            runCatching { tech?.close() }
            (fragment as RFIDCheckoutFragment).onTagReadingError()
        }
    }

    override fun handleNoTag() {
        (fragment as RFIDCheckoutFragment).onTagReadingError()
    }

    private fun setOnLoan() {
        val tech = nfcV ?: return
        nfcV = null
        try {
            if (settings?.securityFeature == CheckoutSecurityFeature.AFI) {
                tech.transceive(byteArrayOf(FLAGS, WRITE_AFI, settings.afiLoanCode.toInt(16).toByte()))
            } else {
                tech.transceive(byteArrayOf(FLAGS, NXP_RESET_EAS, NXP_MANUFACTURER_CODE))
            }
        } catch (e: Exception) {
            (fragment as RFIDCheckoutFragment).onTagReadingError()
        } finally {
            runCatching { tech.close() }
        }
    }

    private companion object {
        const val FLAGS: Byte = 0x02
        const val GET_SYSTEM_INFORMATION: Byte = 0x2B
        const val READ_MULTIPLE_BLOCKS: Byte = 0x23
        const val WRITE_AFI: Byte = 0x27
        val NXP_RESET_EAS: Byte = 0xA3.toByte()
        const val NXP_MANUFACTURER_CODE: Byte = 0x04
    }
}
