package unnamed

import androidx.lifecycle.MutableLiveData

/** What other screens report about the items listed: an update, a failure, a hold placed. */
class SharedItemsViewModel : BaseViewModel() {
    val itemUpdateState = MutableLiveData<Any?>()
    val itemErrorState = MutableLiveData<Any?>()
    val holdState = MutableLiveData<Any?>()
}
