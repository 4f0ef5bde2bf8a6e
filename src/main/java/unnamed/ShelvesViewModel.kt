package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.ShelvesDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The patron's shelves: loaded through [bibManager], or a placeholder saying why not. */
class ShelvesViewModel(
    private val stringsDataSource: StringsDataSource,
    val bibManager: BibManager,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel(), StringsDataSource by stringsDataSource {
    var shelvesInfo: ShelvesDataModel? = null
    /** The list's rows, built from the loaded shelves (ShelvesInfoUpdateHandler). */
    val shelves = MutableLiveData<List<Any>>()
    val emptyPlaceholderView = MutableLiveData<EmptyLoadState>()

    val title = lazy { getString(StringKey.SHELVES.key) }

    /** The account switch shows only where the library lets a patron keep several cards. */
    val switchVisible = lazy { featureFlagProvider.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS) }

    val userName = lazy { sharedPreferenceStorage.getUserDisplayName().orEmpty() }

    /** Raised when a refresh starts, so the toolbar's account part is set again. */
    val accountChanged = MutableLiveData<Unit>()

    /** Where the screen goes next. */
    val navigation = SingleLiveEvent<NavDirections>()

    val loadState = MutableLiveData<LoadState>(IdleState)
    val loading = loadState.map { it is LoadingState }
    val hasError = loadState.map { it is EmptyLoadState }

    val scope: CoroutineScope?
        get() = viewModelScope

    /** The same text as the other tabs' account switch: who is signed in, and how to change it. */
    fun switchTitle(): String = listOf(
        getFormattedString(
            SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.key,
            hashMapOf("name" to (sharedPreferenceStorage.getUserDisplayName() ?: ""))
        ),
        getString(SettingsKey.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key)
    ).toAccessibilityText()

    /** The switch opens the library card screen, where the patron picks another card. */
    fun onSwitchClicked() {
        navigation.value = ActionOnlyNavDirections(ViewIds.to_library_card)
    }

    fun refresh() {
        accountChanged.postValue(Unit)
    }

    /** The library's text for [key], or null where it has none. */
    fun resolveName(key: String): String? = getString(key).takeUnless { it == key }

    fun load() {
        viewModelScope.launch(block = ShelvesLoadHandler(this))
    }
}
