/*
 * Builds a one-code-point string on each read, used to prefix analytics logs.
 */
package com.bc.analytics.helpers

val analyticsEmoji: String get() = String(Character.toChars(128202));
