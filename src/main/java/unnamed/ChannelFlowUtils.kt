package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import java.util.concurrent.CancellationException

object ChannelFlowUtils {
    fun <T> createSharedFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND,
    ): ReplayFlow<T> {
        require(replay >= 0) { "replay cannot be negative, but was $replay" }
        require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
        // Dropping or replacing values on overflow needs some buffer, so with no replay and no
        // extra capacity only SUSPEND is accepted.
        require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == OverflowPolicy.SUSPEND) {
            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
        }
        val bufferCapacity0 = extraBufferCapacity + replay
        // Both parts are non-negative, so only wrap-around makes the sum negative; replay 1 plus
        // extraBufferCapacity Int.MAX_VALUE wraps to Int.MIN_VALUE.
        val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow
        return ReplayFlow(
            replay,
            bufferCapacity,
            onBufferOverflow
        )
    }

    val NO_VALUE_MARKER = NamedMarker(8, "NO_VALUE", false)

    inline fun Array<Any?>.setBufferAt(index: Long, value: Any?) {
        // The mask wraps correctly only when size is a power of two; with size 8, index 10 lands
        // in slot 2.
        this[index.toInt() and (size - 1)] = value
    }

    fun bindSearchResult(
        holder: SearchResultBinding,
        bibData: SearchBibData?,
        searchResultError: BibAvailabilityFormat?,
        isOpacScreen: Boolean
    ) {
        // A null bibData leaves every view in the holder showing what it held before.
        if (bibData == null) return
        CoverImageLoader.load(holder.coverView as ImageView, bibData.imageUrl, bibData.format)
        with(holder) {
            val multiScriptTitle = multiScriptTitleView as TextView
            multiScriptTitle.text = bibData.multiScriptTitle
            multiScriptTitle.contentDescription = bibData.multiScriptTitle
            multiScriptTitle.visibility =
                if (StringChecks.hasText(bibData.multiScriptTitle)) View.VISIBLE else View.GONE
            val title = titleView as TextView
            title.text = bibData.title
            title.contentDescription = bibData.title
            title.visibility =
                if (StringChecks.hasText(bibData.title)) View.VISIBLE else View.GONE
            val subtitle = subtitleView as TextView
            subtitle.text = bibData.subtitle
            subtitle.contentDescription = bibData.subtitle
            subtitle.visibility =
                if (StringChecks.hasText(bibData.subtitle)) View.VISIBLE else View.GONE
            val author = authorView as TextView
            author.text = bibData.author
            author.contentDescription = bibData.author
            author.visibility =
                if (StringChecks.hasText(bibData.author)) View.VISIBLE else View.GONE
            val metadata = metadataView as TextView
            metadata.text = searchResultError?.metadata
            metadata.contentDescription = searchResultError?.metadata
            // Metadata visibility depends only on the screen type, not on whether metadata is
            // present.
            metadata.visibility = if (isOpacScreen) View.VISIBLE else View.GONE
            val rating = ratingView as AppCompatRatingBar
            rating.numStars = 5
            rating.stepSize = 0.5f
            rating.rating = bibData.rating?.toFloat() ?: 0f
            // The rating is hidden on the OPAC screen and when absent; otherwise it shows
            // half-star steps out of five.
            rating.visibility = if (isOpacScreen || bibData.rating == null) View.GONE else View.VISIBLE
        }
    }

    suspend fun <E> ValueCollector<E>.emitAllImpl(channel: ReceivingChannel<E>, consume: Boolean) {
        // This throws before the try, so the finally never runs and the channel is not cancelled
        // even when consume is true.
        if (this is FailedCollector) throw error
        var cause: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                emit(iterator.next())
            }
        } catch (e: Throwable) {
            // The failure is recorded so the finally block can cancel the channel with it, then
            // rethrown unchanged.
            cause = e; throw e
        } finally {
            if (consume) {
                // A failure that is not a cancellation is wrapped into one before cancelling the channel
                val exception = cause?.let {
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                }
                // With consume set, the channel is cancelled even after normal completion, then
                // with a null cause.
                channel.cancel(exception)
            }
        }
    }

    fun <T> buildChannelFlow(
        builder: SharedValueFlow<T>, scope: FlowContext, capacity: Int, onBufferOverflow: OverflowPolicy
    ): ValueFlow<T> = when (capacity) {
        -3, 0 -> when (onBufferOverflow) {
            OverflowPolicy.SUSPEND -> builder
            else -> BufferedValueFlow(capacity, onBufferOverflow, scope, builder)
        }
        else -> {
            BufferedValueFlow(capacity, onBufferOverflow, scope, builder)
        }
    }
}
