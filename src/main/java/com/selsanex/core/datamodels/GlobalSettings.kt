/*
 * Wraps a HashMap from string keys to SettingsData entries.
 */
package com.selsanex.core.datamodels

data class GlobalSettings(
    val globalSettings: HashMap<String, SettingsData>
)
