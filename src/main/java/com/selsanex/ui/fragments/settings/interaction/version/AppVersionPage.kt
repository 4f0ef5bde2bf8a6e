/*
 * Lays out whichever of the five build strings are present as plain text lines in a padded, evenly
 * spaced column.
 */
package com.selsanex.ui.fragments.settings.interaction.version

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The build details, one line each; a value the device doesn't have is left out. */
@Composable
fun AppVersionPage(
    updateBuildVersion: String?,
    appBuildDate: String?,
    appVersionName: String?,
    appCodeVersion: String?,
    fingerPrint: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Lines appear as version name, code version, build date, update build version, then
        // fingerprint, not in parameter order; with all five null the column is empty.
        listOfNotNull(appVersionName, appCodeVersion, appBuildDate, updateBuildVersion, fingerPrint)
            .forEach { BasicText(it) }
    }
}
