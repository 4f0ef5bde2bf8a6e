/*
 * Derives display properties for each SearchFilterCategory: its format subgroups, its localization
 * keys and whether it is hidden. hasSubgroups depends on availableSubgroups, and
 * groupLocalizationKey builds on categoryName.
 */
@file:JvmName("SearchFilterDataModelKt")

package com.selsanex.core.datamodels

internal val SearchFilterCategory.hasSubgroups: Boolean
    get() = availableSubgroups.isNotEmpty()

internal val SearchFilterCategory.availableSubgroups: List<String>
    get() = when (this) {
        SearchFilterCategory.FORMAT -> listOf(
            "BOOKS",
            "AUDIOBOOKS_SPOKEN_WORD",
            "MOVIES_TV_VIDEO",
            "MUSIC_SOUND",
            "GAMES_INTERACTIVE_MEDIA",
            "JOURNALS_MAGAZINES",
            "ACCESSIBLE_FORMATS",
            "OTHER",
        )

        else -> emptyList()
    }

internal val SearchFilterCategory.categoryName: String
    get() = when (this) {
        // LANGUAGE uses its enum constant name instead of key.
        SearchFilterCategory.LANGUAGE -> name
        else -> key
    }

internal val SearchFilterCategory.groupLocalizationKey: String
    get() {
        // Joins with a dot, e.g. LANGUAGE gives "LANGUAGE.field".
        return listOf(categoryName, "field").joinToString(".")
    }

internal val SearchFilterCategory.subgroupLocalizationKeyPrefix: String?
    get() {
        return when (this) {
            SearchFilterCategory.FORMAT -> "SUPERFORMAT"
            else -> null
        }
    }

/**
 * Only ON_ORDER is hidden; SearchFilterDataModel splits hiddenGroups from visibleGroups by this
 * flag.
 */
internal val SearchFilterCategory.isHidden: Boolean
    get() = when (this) {
        SearchFilterCategory.ON_ORDER -> true
        else -> false
    }
