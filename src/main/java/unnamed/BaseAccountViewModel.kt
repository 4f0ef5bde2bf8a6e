package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.launch

/**
 * A view model of a screen that shows the signed-in account (its name and the account switch);
 * the screen tells it when its view is made and when to load again.
 */
abstract class BaseAccountViewModel(
    sharedPreferenceStorage: SharedPreferenceStorage,
    private val cardsStorage: CardsStorage,
    stringsDataSource: StringsDataSource,
) : ViewModel() {
    /** The cards stored on the device, for the account switch. */
    val cards = MutableLiveData<List<LibraryCard>>()

    fun loadCards() {
        viewModelScope.launch { cards.value = cardsStorage.getAllCards() }
    }

    open fun onViewCreated() {
    }

    open fun refresh() {
    }
}
