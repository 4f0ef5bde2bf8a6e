package unnamed

import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.CheckedOutDisplayItem

/** The tags an RFID checkout read, in the order read. */
class ScannedItemsViewModel : BaseViewModel() {
    val scannedItems = MutableLiveData<List<CheckedOutDisplayItem>>()
}

/** The tags read, as the checked-out list's rows. */
fun List<CheckedOutDisplayItem>.asItemList(): List<CheckedOutDisplayItem> = toList()
