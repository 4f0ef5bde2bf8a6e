package unnamed

import android.nfc.NfcAdapter
import android.nfc.Tag
import com.selsanex.ui.activities.main.MainActivity

/**
 * Passes the tags that reader mode discovers to the activity's tag handler, on the main thread.
 */
class TagReaderCallback(private val activity: MainActivity) : NfcAdapter.ReaderCallback {
    override fun onTagDiscovered(tag: Tag) {
        activity.runOnUiThread { activity.nfcTagHandler?.handleTag(tag) }
    }
}
