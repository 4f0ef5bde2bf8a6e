package unnamed

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The feedback form: a comment and an optional feeling for the category the list opened it with
 * (channelId), sent through [repository]. A sent form navigates on to the thanks screen.
 */
class FeedbackInputViewModel @Inject constructor(
    private val stringsDataSource: StringsDataSource,
    val repository: FeedbackRepositoryImpl,
    dismissActionDescriptionProvider: Formatter
) : BaseViewModel(), Formatter by dismissActionDescriptionProvider, FeelingSelectionListener {

    /** The id of the list row the form was opened from; sent as the form's referer. */
    var fid: String? = null
    val channelId = MutableLiveData<String?>()

    val feelingRating = MutableLiveData<Int?>()
    val commentCharLimit = 1000
    private val commentText = MutableLiveData("")
    var comment: String
        get() = commentText.value.orEmpty()
        set(value) { commentText.value = value }

    val windowTitle: LiveData<String> = MutableLiveData(stringsDataSource.getString(FeedbackStringKey.INPUT_TITLE.key))
    val feelingsMessage: LiveData<String> = MutableLiveData(stringsDataSource.getString(FeedbackStringKey.FEELINGS_MESSAGE.key))
    val commentHint: LiveData<String> = MutableLiveData(stringsDataSource.getString(FeedbackStringKey.COMMENT_HINT.key))
    val submitLabel: LiveData<String> = MutableLiveData(stringsDataSource.getString(FeedbackStringKey.SUBMIT.key))

    val isSubmitting = MutableLiveData(false)
    val navigationAction = MutableLiveData<ValueHolder>()
    val error = MutableLiveData<Any?>()
    val stringLiveEvent: LiveData<ValueHolder> = error.map { ValueHolder((it as ApiError).errorKey?.let(stringsDataSource::getString).orEmpty()) }
    val dismissAction = MutableLiveData<Unit>()

    /** A form can be sent once it has a category and a comment, and while none is being sent. */
    val isSubmitEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { value = channelId.value != null && comment.isNotBlank() && isSubmitting.value != true }
        addSource(channelId) { update() }
        addSource(commentText) { update() }
        addSource(isSubmitting) { update() }
    }

    fun submit() {
        val category = channelId.value ?: return
        val metrics = Resources.getSystem().displayMetrics
        val screen = "${metrics.widthPixels}x${metrics.heightPixels}"
        val request = FeedbackRequest(category, comment, System.getProperty("http.agent").orEmpty(), screen, screen, fid.orEmpty(), feelingRating.value?.toString(), null)
        viewModelScope.launch { submitFeedback(this@FeedbackInputViewModel, request) }
    }

    override fun onFeelingSelected(rating: Int) {
        feelingRating.value = rating
    }

    fun dismiss() {
        dismissAction.value = Unit
    }
}
