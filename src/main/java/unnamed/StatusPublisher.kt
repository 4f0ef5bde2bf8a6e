package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A status that screens observe; it may be published from any thread.
 */
class StatusPublisher<T> : MutableLiveData<T>() {
    fun publish(status: T) {
        postValue(status)
    }
}
