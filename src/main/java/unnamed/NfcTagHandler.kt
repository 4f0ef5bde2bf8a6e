package unnamed

import android.nfc.Tag

/**
 * The screen that reads NFC tags while it is shown; MainActivity hands it each tag it receives.
 */
interface NfcTagHandler {
    fun handleTag(tag: Tag)

    /** An intent reached MainActivity that carried no tag. */
    fun handleNoTag()
}
