package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The account switcher's stored cards (J14). Only what the card rows read is here so far: the
 * label the default card shows, set by the switcher.
 */
class CardsViewModel(stringsDataSource: StringsDataSource) : BaseViewModel(), StringsDataSource by stringsDataSource {
    @JvmField
    val titleState = MutableLiveData<String>()
}
