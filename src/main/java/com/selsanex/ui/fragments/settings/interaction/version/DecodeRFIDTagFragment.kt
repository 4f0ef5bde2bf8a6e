/*
 * Reads RFID tags through the activity's NFC dispatch and shows one decoded value. A format button
 * records the choice and calls startScan. startScan registers this fragment as the activity's tag
 * handler, opens a cancelable dialog and turns on foreground dispatch. When the activity delivers
 * a tag, onTagDiscovered opens an NfcV connection, readTag sends a two-byte command and decodes
 * the reply, and the result fills resultTextView. Any failure goes to showScanError, and the
 * dialog is then dismissed. The chosen format appears only in the dialog text; reading never
 * branches on it.
 */
package com.selsanex.ui.fragments.settings.interaction.version

import android.content.Context
import android.nfc.NfcManager
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsanex.core.datamodels.LibraryTagFormat
import com.selsanex.ui.activities.main.MainActivity

import unnamed.BaseDialogFragment
import unnamed.FragmentDecodeRFIDTagBinding
import unnamed.HexDecoder
import unnamed.MessageDialog
import unnamed.MessageSeverity
import unnamed.NfcTagListener
import unnamed.R
import unnamed.announceError
import unnamed.isNotNullOrBlank
import unnamed.setClickAction
import unnamed.setDialogListener

/**
 * Implements NfcTagListener so the activity can hand it discovered tags and scan errors.
 */
class DecodeRFIDTagFragment : BaseDialogFragment(), NfcTagListener {

    private lateinit var binding: FragmentDecodeRFIDTagBinding

    /**
     * Kept so that the tag callback and the cancel action can close the open dialog; a null value
     * makes those calls do nothing.
     */
    private var scanDialog: MessageDialog? = null

    /**
     * Used until a format button is pressed.
     */
    private var tagFormat = LibraryTagFormat.ALPHANUMERIC_3M

    /**
     * Sent as the first byte of the read command, ahead of the command code.
     */
    private val MUST_BE_2_FLAG = 0x02.toByte()

    private val ISO15693_13_56MHz_COMMAND_GET_SIZE: Byte = 0x23
    private val ISO15693_13_56MHz_COMMAND_GET_SECTOR = 0x15.toByte()
    private val BIBLIOTHECAIR_COMMAND_READ: Byte = 0x2B

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDecodeRFIDTagBinding.inflate(layoutInflater, container, false)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
            toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener {
                displayPopupInfo(
                    R.string.scan_help_title,
                    R.string.rfid_info_message
                )
                true
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).nfcTagHandler = this
        val mainActivity = requireActivity() as MainActivity

        // defaultAdapter is null on a device without NFC hardware, so the adapter is stored as
        // nullable.
        val nfcManager = mainActivity.getSystemService(Context.NFC_SERVICE) as NfcManager
        val nfcAdapter = nfcManager.defaultAdapter
        mainActivity.nfcAdapter = nfcAdapter
        nfcAdapter?.isEnabled

        binding.scan3MButton.setClickAction {
            tagFormat = LibraryTagFormat.ALPHANUMERIC_3M
            startScan()
        }

        binding.scanISO2Button.setClickAction {
            tagFormat = LibraryTagFormat.NUMERIC_2
            startScan()
        }

        binding.scanISO3Button.setClickAction {
            tagFormat = LibraryTagFormat.NUMERIC_3
            startScan()
        }

        // Clears only the displayed output; the selected format stays as it was.
        binding.resetButton.setClickAction {
            binding.resultTextView.text = ""
            binding.barcodeEditText.setText("")
        }
    }

    /**
     * Part of the listener contract, and also called from onTagDiscovered when the connection is
     * not open or something throws.
     */
    override fun showScanError() {
        binding.resetButton.announceError(
            "Error scanning tag. Please move the device back and forth and try again",
            MessageSeverity.CRITICAL
        )
        scanDialog?.dismiss()
    }

    /**
     * If the tag does not support NfcV, or is null, then NfcV.get gives null and connect throws;
     * the outer catch turns that into showScanError.
     */
    override fun onTagDiscovered(tag: Tag?) {
        try {
            val nfcV = NfcV.get(tag)
            nfcV.connect()
            try {
                if (nfcV.isConnected) {
                    // readTag calls the callback synchronously, so the result is set before the
                    // finally block runs.
                    readTag(nfcV) { formattedId ->
                        binding.resultTextView.text = formattedId
                        nfcV.close()
                    }
                } else {
                    showScanError()
                }
            } finally {
                // Closes the connection whether readTag returns or throws, for example when the
                // tag is moved away mid-transfer.
                nfcV.close()
            }
        } catch (e: Exception) {
            Log.e("DecodeRFIDTagFragment", "Failed to read RFID tag", e)
            showScanError()
        }

        // Runs after both success and failure; on failure showScanError has already dismissed the
        // dialog.
        scanDialog?.dismiss()
    }

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    private fun startScan() {
        (requireActivity() as MainActivity).nfcTagHandler = this
        val mainActivity = requireActivity() as MainActivity

        val nfcManager = mainActivity.getSystemService(Context.NFC_SERVICE) as NfcManager
        val nfcAdapter = nfcManager.defaultAdapter
        mainActivity.nfcAdapter = nfcAdapter
        // A missing adapter and a disabled one get the same message, and no dialog or dispatch is
        // started.
        if (nfcAdapter == null || !nfcAdapter.isEnabled) {
            binding.resetButton.announceError(
                "Please turn on NFC first", MessageSeverity.CRITICAL
            )
        } else {
            val dialog = MessageDialog(requireContext())
            dialog.initialize()
            // Clears the reference when the dialog closes, so later dismiss calls do nothing.
            dialog.setDialogListener { scanDialog = null }
            scanDialog = dialog

            // Built from the string form of the format chosen by the pressed button.
            val textInfo = "Matching $tagFormat"
            val onCancel = { scanDialog?.dismiss() }
            // The title is only applied when it has visible text
            if (isNotNullOrBlank("Scan the tag")) {
                dialog.message = "Scan the tag"
            }
            dialog.textInfo = textInfo
            // The dialog's button dismisses the dialog through scanDialog.
            dialog.hideButton(onCancel = { onCancel() })
            dialog.setDialogListener { }
            dialog.show()

            (activity as MainActivity).enableNfcForegroundDispatch()
        }
    }

    /**
     * transceive returns the tag's raw reply, and HexDecoder turns it into hexCodes; only the
     * entry at index 10 is passed on. A reply too short to fill that index makes the lookup throw,
     * and onTagDiscovered's catch reports it as a scan error.
     */
    private fun readTag(nfcV: NfcV, onResult: (String) -> Unit) {
        val tagId: ByteArray = nfcV.transceive(byteArrayOf(MUST_BE_2_FLAG, BIBLIOTHECAIR_COMMAND_READ))

        val hexDecoder = HexDecoder()
        hexDecoder.decode(tagId)

        onResult(hexDecoder.hexCodes[10])
    }
}
