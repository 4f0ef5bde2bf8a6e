/*
 * Draws a centred column with the success message, an optional tappable link and a bordered OK
 * button, and passes taps back through the two callbacks. It holds no state of its own, so the
 * caller decides what the texts say and what each tap does.
 */
package com.selsanex.ui.fragments.onboarding.forgotpassword

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The PIN-reset success page: the message, the link to the library's site and an OK button. */
@Composable
fun SuccessView(
    successText: String?,
    linkText: String?,
    actionLinkClick: () -> Unit,
    onSuccessOkClick: () -> Unit,
) {
    // 16 dp spacing with vertical centring keeps the three items grouped in the middle of the
    // screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // A null message shows as empty text, so the column keeps its layout.
        BasicText(successText ?: "")
        // With no link text, the link is left out entirely and actionLinkClick is never used. The
        // padding comes after clickable, so the 8 dp margin is part of the tap area.
        if (linkText != null) BasicText(linkText, Modifier.clickable(onClick = actionLinkClick).padding(8.dp))
        // Padding after clickable puts the 12 dp inside the tap area, so the whole bordered box
        // responds. The label is the platform's own OK string.
        BasicText(stringResource(android.R.string.ok), Modifier.fillMaxWidth().border(1.dp, Color.Gray).clickable(onClick = onSuccessOkClick).padding(12.dp))
    }
}
