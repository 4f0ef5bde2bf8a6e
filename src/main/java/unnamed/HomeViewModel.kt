package unnamed

import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.SystemMessageData
import javax.inject.Inject

/**
 * The library message detail's view model: the message shown and the storage that keeps which
 * messages were read.
 */
class HomeViewModel @Inject constructor(val sharedPreferences: SharedPreferenceStorage) : BaseViewModel() {

    val dismissActionDescription = MutableLiveData<SystemMessageData>()
}
