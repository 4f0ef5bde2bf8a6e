package unnamed

import android.nfc.Tag

/** A screen that reads the tags MainActivity hands on, and reports a tag it could not read. */
interface NfcTagListener : NfcTagHandler {
    fun onTagDiscovered(tag: Tag?)

    fun showScanError()

    override fun handleTag(tag: Tag) = onTagDiscovered(tag)

    override fun handleNoTag() = showScanError()
}
