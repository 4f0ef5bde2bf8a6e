/*
 * Flattens the settings sections into one list of items and draws it in a lazy column, with one
 * composable per item kind. SettingsList walks the sections in order and turns each into its
 * items. The header, row, log-out and card composables only lay out text with the shared rowText
 * style. Headers take no taps, while the card, the rows and the log-out button each pass their own
 * item back to onEvent.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The settings' composables (SettingsComposables in the first commit holds them as the Compose
 * compiler wrote them). The sections become one list: a card section its user card, a rows
 * section a header and its rows, the log-out section its button; a tap hands the item to [onEvent].
 */
@Composable
fun SettingsList(sections: List<SettingsSection>, onEvent: (Any) -> Unit, modifier: Modifier = Modifier) {
    // Rebuilt from the current sections on every recomposition; nothing is remembered between
    // passes.
    val items = ArrayList<Any>()
    sections.forEachIndexed { index, section ->
        when (section.viewType) {
            // A card section adds at most one item, built from its first entry's card. An empty
            // section or a null card adds nothing, and any later entries are ignored.
            SettingsViewType.CARD ->
                (section.rowList.firstOrNull() as SectionEntry?)?.userCard?.let { items.add(SettingsUserCardItem(it)) }
            // The section's header name serves as both the button's title and its tag.
            SettingsViewType.LOGOUT -> items.add(SettingsLogoutItem(section.headerName, section.headerName))
            // Each rows section always adds a header, and SettingsHeader draws a blank one as a
            // spacer. The index counts the card section too: when signed in, the view model's
            // second rows section is at index 2 and gets the margin; when signed out, it is at
            // index 1 and does not.
            SettingsViewType.ROWS -> {
                // From the third section on, a section starts with the inter-section margin.
                items.add(SettingsHeaderItem(section.headerName, if (index > 1) R.dimen.home_inter_section_margin else 0, section.headerName))
                for (row in section.rowList) {
                    // Every row must be a SectionEntry; any other row type throws
                    // ClassCastException.
                    val entry = row as SectionEntry
                    items.add(SettingsRowItem(entry.title, entry.title, entry.value))
                }
            }
        }
    }
    LazyColumn(modifier.fillMaxWidth().testTag("settings.list"), contentPadding = PaddingValues(bottom = 32.dp)) {
        items(items) { item ->
            when (item) {
                is SettingsUserCardItem -> UserCard(item) { onEvent(item) }
                is SettingsHeaderItem -> SettingsHeader(item)
                is SettingsRowItem -> SettingsRow(item) { onEvent(item) }
                is SettingsLogoutItem -> LogoutButton(item) { onEvent(item) }
            }
        }
    }
}

private val rowText = TextStyle(color = Color(0xFF212121), fontSize = 16.sp)

/** A section's header; a blank one is a spacer. */
@Composable
fun SettingsHeader(item: SettingsHeaderItem) {
    // topMargin is a dimension resource id that is only compared, never resolved. The
    // inter-section id gives 32dp and any other value gives 0dp, so a blank header becomes a 56dp
    // or 24dp spacer.
    val top = if (item.topMargin == R.dimen.home_inter_section_margin) 32.dp else 0.dp
    if (item.title.isBlank()) {
        Spacer(Modifier.height(top + 24.dp))
    } else {
        BasicText(item.title, Modifier.padding(top = top).testTag("settings.header"), style = rowText.copy(fontWeight = FontWeight.Bold))
    }
}

@Composable
fun SettingsRow(item: SettingsRowItem, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also takes taps and the row spans the
    // full width.
    BasicText(item.title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 16.dp).testTag("settings.row"), style = rowText)
}

@Composable
fun LogoutButton(item: SettingsLogoutItem, onClick: () -> Unit) {
    BasicText(item.title, Modifier.clickable(onClick = onClick).padding(start = 20.dp, top = 24.dp, end = 20.dp).testTag("settings.logout"),
        style = rowText.copy(color = Color(0xFF00629B), fontWeight = FontWeight.Bold))
}

/** The patron's card: name, the card button's title and the card's number. */
@Composable
fun UserCard(item: SettingsUserCardItem, onClick: () -> Unit) {
    val card = item.userCard
    // The border and clickable share the same bounds, and the inner 16dp padding lies inside both,
    // so the whole bordered box takes taps.
    Column(
        Modifier.fillMaxWidth().padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .border(1.dp, Color(0xFFBDBDBD), RoundedCornerShape(4.dp))
            .clickable(onClick = onClick).padding(16.dp)
            .semantics { contentDescription = card.accountContentDescription }.testTag("settings.userCard")
    ) {
        BasicText(card.userName, style = rowText.copy(fontWeight = FontWeight.Bold))
        BasicText(card.accountName, style = rowText.copy(fontSize = 14.sp))
        // The card number line is left out when the stored barcode is empty.
        if (card.accountStatus.isNotEmpty()) BasicText(card.accountStatus, style = rowText.copy(fontSize = 14.sp, color = Color(0xFF616161)))
    }
}
