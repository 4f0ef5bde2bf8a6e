package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

/**
 * The account switcher's stored cards: the cards to switch between, the label the default
 * card shows (set by the switcher) and the cancel button's text.
 */
class CardsViewModel(stringsDataSource: StringsDataSource, cardsStorage: CardsStorage) : BaseViewModel(), StringsDataSource by stringsDataSource {
    @JvmField
    val titleState = MutableLiveData<String>()

    val cancelSearch = lazy { getString(SearchStringKey.CANCEL.key) }

    /** The stored cards, read when the switcher first shows them. */
    val userSwitches = liveData { emit(cardsStorage.getAllCards()) }
}
