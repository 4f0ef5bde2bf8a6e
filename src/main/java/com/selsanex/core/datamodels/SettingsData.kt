/*
 * Pairs string settings with GlobalTarget entries, both mutable maps keyed by string.
 */
package com.selsanex.core.datamodels

data class SettingsData(
        val strings: HashMap<String, String>,
        val targets: HashMap<String, GlobalTarget>
)
