package unnamed

import androidx.lifecycle.ViewModel

/**
 * A view model of a screen that shows the signed-in account (its name and the account switch);
 * the screen tells it when its view is made and when to load again.
 */
abstract class BaseAccountViewModel(
    sharedPreferenceStorage: SharedPreferenceStorage,
    cardsStorage: CardsStorage,
    stringsDataSource: StringsDataSource,
) : ViewModel() {
    open fun onViewCreated() {
    }

    open fun refresh() {
    }
}
