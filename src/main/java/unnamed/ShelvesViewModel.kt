package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.ShelfDataModelShelf
import com.selsanex.core.datamodels.ShelvesDataModel
import kotlinx.coroutines.launch

/** The patron's shelves: loaded through [bibManager], or a placeholder saying why not. */
class ShelvesViewModel(
    private val stringsDataSource: StringsDataSource,
    val bibManager: BibManager,
) : BaseViewModel(), StringsDataSource by stringsDataSource {
    var shelvesInfo: ShelvesDataModel? = null
    val shelves = MutableLiveData<List<ShelfDataModelShelf>>()
    val emptyPlaceholderView = MutableLiveData<EmptyLoadState>()

    /** The library's text for [key], or null where it has none. */
    fun resolveName(key: String): String? = getString(key).takeUnless { it == key }

    fun load() {
        viewModelScope.launch(block = ShelvesLoadHandler(this))
    }
}
