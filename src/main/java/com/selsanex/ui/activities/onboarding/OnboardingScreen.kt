/*
 * Lays out the onboarding page as one centred, padded column of logo, title and two tappable
 * texts. The logo slot depends on the runtime type of splashState's logo: a Drawable is drawn from
 * a bitmap, a DrawableLogo from its resource, and LoginSplashArgs shows the library name as text.
 * Taps are passed straight to the caller's lambdas.
 */
package com.selsanex.ui.activities.onboarding

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import unnamed.DrawableLogo
import unnamed.LoginSplashArgs
import unnamed.SplashState

/**
 * The onboarding page: the library's splash and title, then sign-in and "no library card". Until
 * the splash is known only the buttons show.
 */
@Composable
fun OnboardingScreen(
    splashState: SplashState?,
    loginLabel: String,
    noLibraryCardLabel: String,
    onLoginClick: () -> Unit,
    onNoLibraryCardClick: () -> Unit,
) {
    // Children sit 16 dp apart, centred vertically as a group.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // A null splashState, or a logo of any other type, matches no branch and draws nothing; a
        // null library name shows as empty text.
        when (val logo = splashState?.logo) {
            is Drawable -> Image(logo.toBitmap().asImageBitmap(), contentDescription = splashState.title, modifier = Modifier.size(160.dp))
            is DrawableLogo -> Image(painterResource(logo.res), contentDescription = splashState.title, modifier = Modifier.size(160.dp))
            is LoginSplashArgs -> BasicText(logo.libraryName ?: "")
        }
        if (splashState != null) BasicText(splashState.title)
        // Only login has a grey border; padding after clickable keeps the padded area tappable.
        BasicText(loginLabel, Modifier.fillMaxWidth().border(1.dp, Color.Gray).clickable(onClick = onLoginClick).padding(12.dp))
        BasicText(noLibraryCardLabel, Modifier.fillMaxWidth().clickable(onClick = onNoLibraryCardClick).padding(12.dp))
    }
}
