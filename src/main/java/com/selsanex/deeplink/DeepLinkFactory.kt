/*
 * Maps a Uri to a typed deep link, or returns null when none applies.
 */
package com.selsanex.deeplink

import android.net.Uri

interface DeepLinkFactory<out T : Any> {
    fun create(uri: Uri): T?
}
