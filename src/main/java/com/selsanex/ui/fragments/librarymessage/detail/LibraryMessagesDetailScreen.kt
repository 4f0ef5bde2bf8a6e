package com.selsanex.ui.fragments.librarymessage.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorResourceIds
import unnamed.HomeViewModel
import unnamed.LibraryMessageDetailFragmentArgs

/** The text style the app's Compose screens write in. */
val LocalAppTextStyle = staticCompositionLocalOf { TextStyle(color = Color.Black, fontSize = 16.sp) }

/** The app's look for a Compose screen: its text in the app's primary colour. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalAppTextStyle provides TextStyle(color = colorResource(ColorResourceIds.colorPrimary), fontSize = 16.sp),
        content = content
    )
}

/** A full screen on a plain white ground. */
@Composable
fun SelsanexScreenContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.White)) { content() }
}

/** One library message: when it was posted, then its text. */
@Composable
fun LibraryMessagesDetailScreen(modifier: Modifier, viewModel: HomeViewModel, navArgs: LibraryMessageDetailFragmentArgs) {
    val message = viewModel.dismissActionDescription.value ?: navArgs.systemMessageData
    val style = LocalAppTextStyle.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        message.timeStampText?.let { BasicText(it, style = style.copy(fontSize = 13.sp)) }
        BasicText(message.message.orEmpty(), style = style.copy(fontWeight = FontWeight.Normal))
    }
}
