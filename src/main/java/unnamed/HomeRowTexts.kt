package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.EventStatus
import com.selsanex.core.datamodels.EventsData
import com.selsanex.core.datamodels.StaffListData

/** An event card's badge: cancelled wins over featured. */
object EventStatusResolver {
    @JvmStatic
    fun resolve(data: EventsData): EventStatus = when {
        data.cancelled == true -> EventStatus.CANCELLED
        data.featured == true -> EventStatus.FEATURED
        else -> EventStatus.NONE
    }

    /** The card's spoken label: its badge, title, place, date and time. */
    @JvmStatic
    fun describe(data: EventsData, strings: StringsDataSource): String {
        val badge = when (resolve(data)) {
            EventStatus.CANCELLED -> strings.getString(StringKey.CANCELLED_TITLE.key)
            EventStatus.FEATURED -> strings.getString(StringKey.FEATURED_TITLE.key)
            EventStatus.NONE -> null
        }
        return BibTitleText.joinWords(listOf(badge, data.title, data.branchName, data.month, data.day, data.eventDuration))
    }
}

object TextChecks {
    @JvmStatic
    fun isPresent(text: String?): Boolean = !text.isNullOrBlank()
}

object BibTitleText {
    /** The title's cover image (the jacket's medium size, else another), or null. */
    @JvmStatic
    fun getDisplayTitle(data: BibsData): String? =
        data.briefInfo?.jacket?.let { it.medium ?: it.large ?: it.small }?.takeIf { it.isNotBlank() }

    /** The present words, joined with commas, for a spoken label. */
    @JvmStatic
    fun joinWords(words: List<String?>): String = words.filter { TextChecks.isPresent(it) }.joinToString(", ")

    /** A spoken label from its parts: the present ones, joined with commas. */
    @JvmStatic
    fun format(words: List<String?>): String = joinWords(words)
}

/** A title row's cover background while no cover image shows. */
enum class BibCoverKind(val iconRes: Int) {
    UNTITLED(DrawableIds.ic_other),
    TITLED(DrawableIds.ic_book);

    companion object {
        @JvmStatic
        fun fromTitle(title: String): BibCoverKind = if (title.isBlank()) UNTITLED else TITLED
    }
}

object BibFormatIcon {
    @JvmStatic
    fun getIconRes(format: BibFormat): Int = if (format == BibFormat.OTHER) DrawableIds.ic_other else DrawableIds.ic_book
}

object BibContentDescription {
    /** A title row's spoken label: its row's name, title, authors and format. */
    @JvmStatic
    fun describe(data: BibsData, strings: StringsDataSource, overrides: StringsDataSource?): String =
        BibTitleText.joinWords(
            listOf(
                data.analyticsTitleAccessibilityLabel?.let { (overrides ?: strings).getString(it) },
                data.briefInfo?.title,
                data.briefInfo?.authors?.joinToString(", "),
                data.briefInfo?.format,
            ),
        )
}

object StaffNameFormatter {
    /** A staff list's second line: the row's label (the staff lists' heading). */
    @JvmStatic
    fun format(data: StaffListData, strings: StringsDataSource?): String? =
        data.analyticsTitleAccessibilityLabel?.let { strings?.getString(it) ?: it }
}

/** Shows a staff list's loaded photo in its row. */
class StaffPhotoCallback(val binding: StaffListRowBinding, val kind: Int) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        binding.image.setImageDrawable(drawable)
    }
}

/** A Glide target that hands the loaded drawable to [onReady]; [kind] is its call site's number. */
class ImageTarget(val kind: Int, val onReady: (Drawable) -> Unit) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onReady(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}

/** A Glide listener that calls [onFailed] when a load fails and lets the target show a success. */
class ImageLoadListener(val kind: Int, val onFailed: () -> Unit) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onFailed()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
}

object AccessibilityText {
    /** A spoken label: the text for [key] with each `{name}` filled in from [arguments]. */
    @JvmStatic
    fun format(strings: StringsDataSource, key: String, arguments: Map<String, String?>): String = strings.format(key, arguments)
}
