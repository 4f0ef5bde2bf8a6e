/*
 * Maps each post type to the string value used for it, and maps such a value back to its title
 * key.
 */
package com.selsanex.core.datamodels.webcontent

import unnamed.ErrorReporter
import unnamed.StringKey

enum class WebContentPostType(val value: String) {
    BLOGS("post"),
    NEWS("bccms_news"),
    ONLINE_RESOURCES("bw_or_card");

    companion object {
        /**
         * An unrecognized value calls ErrorReporter.report() and yields null, so callers must
         * handle the null.
         */
        fun titleFromValue(value: String): StringKey? {
            return when(value) {
                BLOGS.value -> StringKey.BLOG_POSTS
                NEWS.value -> StringKey.NEWS
                ONLINE_RESOURCES.value -> StringKey.ONLINE_RESOURCES
                else -> {
                    ErrorReporter.report()
                    null
                }
            }
        }
    }
}
