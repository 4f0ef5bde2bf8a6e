/*
 * Exposes wrapper holders for title, subtitle, message and result, plus text and flag properties
 * delegated to CameraStateHolder instances built from indexed ValueSupplier objects. It forwards
 * StringsDataSource and Formatter calls to its constructor arguments. On construction, when
 * unregisterEnabled is true, it initializes state and launches a CoroutineTaskRunner in
 * viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public class UnregisterAccountViewModel(
    val sharedPreferenceStorage: SharedPreferenceStorage,
    val stringsDataSource: StringsDataSource,
    val dismissActionDescriptionProvider: Formatter,
    val userSessionManager: LibraryCardRepository,
    val unregisterAccountManager: UnregisterAccountManager,
    val cardsStorage: CardsStorage,
    val featureFlagProvider: FeatureFlagProvider
) : BaseAccountViewModel(sharedPreferenceStorage, cardsStorage, stringsDataSource),
    StringsDataSource by stringsDataSource,
    Formatter by dismissActionDescriptionProvider {

    val titleLiveData = ItemWrapper<String?>()
    /**
     * title and titleLiveData are the same wrapper object.
     */
    val title: ItemWrapper<String?> = titleLiveData

    val messageLiveData = ItemWrapper<String?>().apply {
        // asSingle is configured with DispatchFunction(26) when the wrapper is created.
        asSingle(DispatchFunction(26))
    }

    val subtitleLiveData = ItemWrapper<String?>()
    val subtitle: ItemWrapper<String?> = subtitleLiveData

    /**
     * Each property delegates to its own CameraStateHolder, whose ValueSupplier wraps this view
     * model with a distinct index.
     */
    val dismissText by CameraStateHolder(ValueSupplier(this, 2))
    val cancelText by CameraStateHolder(ValueSupplier(this, 3))
    val headerText by CameraStateHolder(ValueSupplier(this, 4))
    val bodyText by CameraStateHolder(ValueSupplier(this, 5))
    val confirmText by CameraStateHolder(ValueSupplier(this, 6))
    val unregisterEnabled by CameraStateHolder(ValueSupplier(this, 7))

    val resultLiveData = ItemWrapper<Any?>()
    val hide: ItemWrapper<Any?> = resultLiveData

    init {
        CameraStateHolder(ValueSupplier(this, 8))
        CameraStateHolder(ValueSupplier(this, 9))
        CameraStateHolder(ValueSupplier(this, 0))
    }

    val accountListState = CameraStateHolder(ValueSupplier(this, 1))

    /**
     * Kotlin runs initializers in declaration order, so every property above, including
     * unregisterEnabled, is set before this block.
     */
    init {
        // The cast throws if the delegate yields a non-Boolean value.
        if (unregisterEnabled as Boolean) {
            initializeState()
            viewModelScope.launch(block = CoroutineTaskRunner(this, null, 2))
        }
    }
}
