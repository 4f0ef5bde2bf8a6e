/*
 * Draws a promo card in Compose, with a leading visual on the left and a column of text on the
 * right. The model picks the visual: a calendar tile for an event that has a month and a day, a
 * circular image for a staff list, and a rounded image otherwise. The card's accessibility
 * description is built from the same model fields that fill the visible text. Images come through
 * an ImageView hosted in AndroidView, and CoverImageLoader fills it. The shared text styles are
 * file-level values, copied with a colour at each use.
 */
package com.selsanex.coreui

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.selsanex.core.datamodels.requestmodel.PromosEvent
import com.selsanex.core.datamodels.requestmodel.PromosModel
import com.selsanex.core.datamodels.webcontent.Location
import unnamed.ColorResourceIds
import unnamed.CoverImageLoader

/**
 * Content type value that switches the leading image from a rounded square to a circle.
 */
const val STAFF_LIST_SLUG = "staff_list"

/** The card's text styles: the type label, captions, the heading and the calendar's day. */
private val labelStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
private val captionStyle = TextStyle(fontSize = 12.sp)
private val headingStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
private val calendarDayStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

/**
 * Personalized Promo Item
 */
@Composable
fun PersonalizedPromosCard(model: PromosModel, onClick: () -> Unit) {
    // The card has a 2 elevation shadow and a 1 border on a 5-rounded outline; the whole card is
    // clickable, and its description names the promo (promosContentDescription).
    Box(
        Modifier
            .shadow(2.dp, RoundedCornerShape(5.dp))
            .border(1.dp, colorResource(ColorResourceIds.colorGenericLightGrey), RoundedCornerShape(5.dp))
            .clickable(onClick = onClick)
            .semantics {
                // Recomputed from the model on every composition, so it always matches the fields
                // the card shows.
                contentDescription = promosContentDescription(model)
                role = Role.Button
            },
        contentAlignment = Alignment.Center
    ) {
        // The row is painted as a plain white rectangle inside the box, and the rounded outline
        // comes only from the box's shadow and border.
        Row(
            Modifier.fillMaxWidth().background(colorResource(ColorResourceIds.colorGenericWhite), RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The calendar needs isEvent to be exactly true, so null counts as not an event, and
            // both month and day must be non-blank. For example, an event with month "May" and a
            // blank day falls through to an image branch.
            if (model.isEvent == true && !model.event?.month.isNullOrBlank() && !model.event?.day.isNullOrBlank()) {
                CalendarIcon(model.event?.month ?: "", model.event?.day ?: "")
            } else if (model.contentType == STAFF_LIST_SLUG) {
                BibImageSquare(model.imageUrl ?: "", CircleShape)
            } else {
                BibImageSquare(model.imageUrl ?: "", RoundedCornerShape(4.dp))
            }
            Spacer(Modifier.width(12.dp))

            // Text column
            Column(Modifier.weight(1f, true).padding(horizontal = 4.dp)) {
                // Both branches leave 8 above the first text: either the label's own top padding
                // or the spacer. A recommended promo then adds 4 more before the type label.
                if (model.isLibraryRecommended) {
                    CaptionLabel(model.libraryRecommendedLabel ?: "", Modifier.padding(top = 8.dp), style = labelStyle)
                    Spacer(Modifier.height(4.dp))
                } else {
                    Spacer(Modifier.height(8.dp))
                }
                Label(model.contentTypeLabel ?: "")
                Spacer(Modifier.height(8.dp))
                // Events cap the title at one line and everything else at two, and a null isEvent
                // takes the two-line case.
                Heading(model.title, if (model.isEvent == true) 1 else 2)
                Spacer(Modifier.height(4.dp))
                // The date caption appears only if isValidDate passes. An event with date "May 29"
                // but a blank endTime therefore shows no date, even though only the date is
                // displayed.
                val validEvent = model.isEvent == true && model.event?.let { isValidDate(it) } == true
                if (validEvent) {
                    CaptionLabel(model.event?.date ?: "")
                    Spacer(Modifier.height(2.dp))
                }
                // A non-null location is enough here, so a location whose name is null still gets
                // an empty caption and its 8 spacer.
                if (model.isEvent == true && model.location != null) {
                    CaptionLabel(model.location?.name ?: "")
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * True only when date, startTime and endTime are all non-null and non-blank. A whitespace-only
 * value fails like an empty one.
 */
private fun isValidDate(event: PromosEvent): Boolean {
    return !event.date.isNullOrBlank() &&
        !event.startTime.isNullOrBlank() &&
        !event.endTime.isNullOrBlank()
}

/**
 * A 56 by 56 calendar tile, offset 18 from the start and 15 from the top. A 20-high dark red
 * header carries the month in white, upper-cased. The 36 below it holds the day in graphite on
 * white, and 20 plus 36 fills the tile exactly. The day area is outlined on three sides by
 * hand-drawn 1-wide lines, so it has no edge where it meets the header.
 */
@Composable
fun CalendarIcon(month: String, day: String) {
    val monthColor = colorResource(ColorResourceIds.colorGenericWhite)
    val borderColor = colorResource(ColorResourceIds.colorGenericLightGrey)
    Box(Modifier.padding(start = 18.dp, top = 15.dp), contentAlignment = Alignment.TopStart) {
        // Calendar body
        Box(Modifier.size(56.dp, 56.dp).background(monthColor, RoundedCornerShape(2.dp))) {
            Column(Modifier.fillMaxSize()) {
                // Month header
                Box(
                    Modifier.fillMaxWidth().height(20.dp)
                        .background(colorResource(ColorResourceIds.colorGenericDarkRed), RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    BasicText(month.uppercase(), style = captionStyle.copy(color = monthColor))
                }
                // Day box, bordered on the left, right and bottom. There is no top line, so the
                // day box joins the month header above it with no border between them.
                Box(
                    Modifier.fillMaxSize().height(36.dp).background(monthColor, RectangleShape).drawBehind {
                        // The stroke width is converted to pixels for the current density. At
                        // density 2 this gives a 2px stroke and a halfStroke of 1.
                        val strokeWidth = 1.dp.toPx()
                        val halfStroke = strokeWidth / 2f
                        // The side lines are inset by half a stroke so the whole line lies inside
                        // the box. At 2px, the left line sits at x = 1 and the right one at width
                        // - 1.
                        drawLine(borderColor, Offset(halfStroke, 0f), Offset(halfStroke, size.height), strokeWidth)
                        drawLine(
                            borderColor, Offset(size.width - halfStroke, 0f),
                            Offset(size.width - halfStroke, size.height), strokeWidth
                        )
                        // The bottom line is drawn on the edge itself, not inset, so only its
                        // upper half falls within the box's height.
                        drawLine(borderColor, Offset(0f, size.height), Offset(size.width, size.height), strokeWidth)
                    },
                    contentAlignment = Alignment.Center
                ) {
                    BasicText(day, style = calendarDayStyle.copy(color = colorResource(ColorResourceIds.colorGenericGraphite)))
                }
            }
        }
    }
}

/** The promo's image, [size] square (120 unless given), clipped to [cardShape]. */
@Composable
fun BibImageSquare(imageUrl: String, cardShape: Shape, size: Float = 120f) {
    // The factory creates the ImageView for this AndroidView with centre-crop scaling. The update
    // block hands the view and the current URL to CoverImageLoader, and it runs again when the
    // view is updated on recomposition. The size is in dp, so the default gives a 120dp square.
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = Modifier.width(size.dp).height(size.dp).clip(cardShape),
        update = { view -> CoverImageLoader.load(view, imageUrl) }
    )
}

/** Labels always render upper-cased in the brand label color. */
@Composable
fun Label(text: String, modifier: Modifier = Modifier) {
    BasicText(text.uppercase(), modifier, style = labelStyle.copy(color = colorResource(ColorResourceIds.colorGenericBlue)))
}

/**
 * A caption in the caption color: start-aligned unless [textAlign] (centered), in the caption
 * style unless another [style] is given.
 */
@Composable
fun CaptionLabel(text: String, modifier: Modifier = Modifier, textAlign: Boolean = false, style: TextStyle = captionStyle) {
    BasicText(
        text,
        modifier,
        style = style.copy(
            color = colorResource(ColorResourceIds.colorGenericDarkGrey),
            textAlign = if (textAlign) TextAlign.Center else TextAlign.Start
        )
    )
}

/** The heading keeps a fixed padding on one side. Lines caps its height; longer text ends in an ellipsis. */
@Composable
fun Heading(text: String, lines: Int) {
    BasicText(
        text,
        Modifier.padding(end = 12.dp),
        style = headingStyle.copy(color = colorResource(ColorResourceIds.colorGenericGraphite)),
        overflow = TextOverflow.Ellipsis,
        maxLines = lines
    )
}

/**
 * Builds a populated event promo with sample text and a no-op click handler. It shows the card
 * with a long title, a recommendation label, an event and a location.
 */
@Composable
fun PersonalizedPromosCardPreview() {
    val model = PromosModel(
        "1",
        "sptolight",
        false,
        "blog",
        "Anything, Anything, Anything,"
                + " Anything, Anything, Anything, Anything, Anything",
        "description",
        "https://image.com",
        "https://fastly.picsum.photos/id/760/200/200.jpg",
        true,
        Location("Harold Harold", "https://image.com"),
        PromosEvent("", "May 29, blah blha", "May", "28", "4:00PM", "5:00PM"),
        "Library recommended",
        "Blog Post"
    )
    PersonalizedPromosCard(model, onClick = {})
}

/**
 * Disclaimer Card: shows the disclaimer text and calls [onClick] when tapped.
 */
@Composable
fun PersonalizedPromosDisclaimerCard(text: String, onClick: () -> Unit) {
    // The disclaimer row is a fixed 28 high across the full width, and the whole row is clickable.
    // It only marks the box's role and adds no description, so the caption text is what gets
    // read.
    Box(
        Modifier.fillMaxWidth().height(28.dp).clickable(onClick = onClick).semantics { role = Role.Button },
        contentAlignment = Alignment.Center
    ) {
        // The disclaimer text is centered.
        CaptionLabel(text, textAlign = true)
    }
}

/**
 * Joins, in order, the recommendation label (when flagged), the type label and the title. For
 * events it then adds the date and the location name, each only if non-blank. Nulls are dropped
 * and the parts are joined with "," and no space. For example, a non-event blog with label "Blog
 * Post" and title "Hours" yields "Blog Post,Hours". The type label and title are added without a
 * blank check, so an empty label gives ",Hours".
 */
private fun promosContentDescription(promos: PromosModel): String {
    val contentDescription = ArrayList<String?>()
    if (promos.isLibraryRecommended) {
        contentDescription.add(promos.libraryRecommendedLabel)
    }
    contentDescription.add(promos.contentTypeLabel)
    contentDescription.add(promos.title)
    if (promos.isEvent == true) {
        // takeIf turns a blank value into null, so filterNotNull removes it instead of leaving an
        // empty segment between commas.
        contentDescription.add(promos.event?.date?.takeIf { it.isNotBlank() })
        contentDescription.add(promos.location?.name?.takeIf { it.isNotBlank() })
    }
    return contentDescription.filterNotNull().joinToString(",")
}
