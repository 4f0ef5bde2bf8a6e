/*
 * Converts a catalog bib search response into SearchResults for display. mapToSearchResults checks
 * the search data and resolves each result's representative id against the response's
 * entities.bibs map. It then passes each resolved BibsData to toSearchBibData, which builds the
 * author, metadata, status and accessibility strings. getBibsDataFromResult writes
 * availableFormats onto the BibsData taken from the response, so it must run before
 * toSearchBibData reads them. Labels come from gatewayMessages and stringsDataSource, and a
 * missing gateway key is logged and becomes an empty string.
 */
package com.selsanex.core.datamodels

import android.util.Log
import unnamed.BibFormat
import unnamed.GatewayPrefixes
import unnamed.MaterialTypes
import unnamed.ResourceKeys
import unnamed.StringsDataSource
import unnamed.format
import unnamed.isNotNullOrEmpty
import unnamed.toAccessibilityText
import unnamed.toLookupKey
import unnamed.toRatingFloat
import unnamed.withPrefix
import java.util.Locale
import java.util.NoSuchElementException

class SearchResultsFactory(
    private val stringsDataSource: StringsDataSource,
    private val gatewayMessages: Map<String, String>?
) {

    /**
     * Puts the multi-script author first, then the author list, with the bullet separator at both
     * levels, so "A" with ["B", "C"] gives "A • B • C". A null part is dropped, and a null
     * briefInfo gives an empty string.
     */
    private fun getAuthorString(briefInfo: BriefInfo?): String {
        return briefInfo?.let {
            listOfNotNull(it.multiScriptAuthor, it.authors?.joinToString(" • ")).joinToString(" • ")
        } ?: ""
    }

    private fun getBibFormat(briefInfo: BriefInfo?): String {

        return try {
            briefInfo?.format?.let {
                // getValue throws NoSuchElementException for a missing key, which is caught below;
                // a null format or a null gatewayMessages map yields an empty string instead.
                gatewayMessages?.getValue(
                    it.withPrefix(GatewayPrefixes.BIB_FORMAT_GATEWAY_PREFIX.key)
                )
            } ?: ""
        } catch (e: NoSuchElementException) {
            Log.e(TAG, "No gateway message for bib format", e)
            ""
        }
    }

    private fun getBibFormatIcon(briefInfo: BriefInfo): BibFormat {
        // A null format is looked up as an empty key, and any format without an entry falls back
        // to BibFormat.OTHER.
        return MaterialTypes.materialTypes[briefInfo.format ?: ""] as BibFormat? ?: BibFormat.OTHER
    }

    private fun getBibsDataFromIdentifier(bibIdentifier: String?, entities: BibEntities?): BibsData? {
        return if (bibIdentifier != null && entities != null) {
            entities.bibs?.get(bibIdentifier)
        } else null
    }

    private fun getBibsDataFromResult(
        bibSearchResponse: BibSearchResponse,
        result: Result?
    ): BibsData? {
        return getBibsDataFromIdentifier(
            result?.representative,
            bibSearchResponse.entities
        )?.apply {
            // Manifestation ids that do not resolve are dropped, and a result without
            // manifestations gets an empty list.
            availableFormats =
                result?.manifestations?.let {
                    it.mapNotNull { manifestation ->
                        getBibsDataFromIdentifier(
                            manifestation,
                            bibSearchResponse.entities
                        )
                    }
                } ?: emptyList()
        }
    }

    private fun getContentDescription(briefInfo: BriefInfo?): String {
        if (briefInfo == null) return ""

        val multiScriptTitle = briefInfo.multiScriptTitle
        val title = briefInfo.title
        val subtitle = briefInfo.subtitle
        val authorString = getAuthorString(briefInfo)
        // This is formatted on every call but used only when at least one rating exists; the
        // rating is always stated out of 5.
        val ratingText = stringsDataSource.format(ResourceKeys.RATING_BAR_ACCESSIBILITY_TEXT.key, mapOf(
            "rating" to briefInfo.rating?.averageRating?.toRatingFloat().toString(),
            "total" to "5"
        ))
        val rating = if ((briefInfo.rating?.totalCount ?: 0) > 0) ratingText else null

        // The parts read in this order: multi-script title, title, subtitle, authors, rating; null
        // parts are left out.
        return listOfNotNull(multiScriptTitle, title, subtitle, authorString, rating).toAccessibilityText()
    }

    /**
     * Builds "format, date | edition": a format labelled "Book" with "2001" and "2nd" gives "Book,
     * 2001 | 2nd", and without a format it gives "2001 | 2nd". A format with no gateway label
     * counts as empty.
     */
    private fun metadata(briefInfo: BriefInfo?): String {
        var metadata = briefInfo?.format
        if(briefInfo?.format != null) {
            val bibFormat = getBibFormat(briefInfo)
            metadata = bibFormat
        }

        briefInfo?.publicationDate?.let { pubDate ->
            metadata = when {
                metadata.isNotNullOrEmpty() -> "$metadata, $pubDate"
                else -> pubDate
            }
        }

        briefInfo?.edition?.let { edition ->
            metadata = when {
                metadata.isNotNullOrEmpty() -> "$metadata | $edition"
                else -> edition
            }
        }

        return metadata ?: ""
    }

    private fun toSearchBibData(bibsData: BibsData): SearchBibData {
        return SearchBibData(
            id = bibsData.id,
            briefInfoId = bibsData.briefInfo?.id,
            coverImage = bibsData.briefInfo?.jacket?.let {
                it.localUrl
                    ?: it.large
                    ?: it.medium
                    ?: it.small
            },
            title = bibsData.briefInfo?.title,
            subtitle = bibsData.briefInfo?.subtitle,
            author = bibsData.briefInfo?.let{ getAuthorString(it) },
            publicationDate = bibsData.briefInfo?.publicationDate,
            rating = if ((bibsData.briefInfo?.rating?.totalCount ?: 0) > 0) bibsData.briefInfo?.rating?.averageRating?.toRatingFloat() else null,
            metadata = bibsData.briefInfo?.let { metadata(it) },
            format = bibsData.briefInfo?.format,
            availableFormats =  bibsData.availableFormats.map { bibAvailabilityFormat ->

                val metadata = metadata(bibAvailabilityFormat.briefInfo)
                // Localised status text: remote strings first, then gateway messages
                val statusText = try {
                    // The localised status is used over the raw status when both exist.
                    val status = bibAvailabilityFormat.availability?.localisedStatus
                        ?: bibAvailabilityFormat.availability?.status
                    if (status != null) {
                        // The remote string keyed by the prefix plus the status lookup key is
                        // tried first, and the gateway message is used if it is empty. A missing
                        // gateway key throws, so the whole status text becomes empty through the
                        // catch below.
                        stringsDataSource.getStringOrDefault(
                            GatewayPrefixes.BIB_AVAILABILITY_FIREBASE_PREFIX.key + status.toLookupKey(Locale.ROOT),
                            ""
                        )?.takeIf { it.isNotNullOrEmpty() }
                            ?: gatewayMessages?.getValue(status.withPrefix(GatewayPrefixes.BIB_AVAILABILITY_GATEWAY_PREFIX.key))
                            ?: ""
                    } else ""
                } catch (e: NoSuchElementException) {
                    Log.e("BibLocalizationKeys", "No gateway message for availability status", e)
                    ""
                }
                // Both accessibility texts start with the metadata line, followed by the status
                // text or by the item actions label.
                BibAvailabilityFormat (
                    id = bibAvailabilityFormat.id,
                    briefInfoId = bibAvailabilityFormat.briefInfo?.id,
                    metadataId = bibAvailabilityFormat.briefInfo?.metadataId,
                    bibType = bibAvailabilityFormat.availability?.bibType,
                    icon = bibAvailabilityFormat.briefInfo?.let { briefInfo -> getBibFormatIcon(briefInfo)} ?: BibFormat.OTHER,
                    metadata = metadata,
                    statusText = statusText,
                    statusType = bibAvailabilityFormat.availability?.statusType,
                    accessibilityText = listOf(metadata, statusText).toAccessibilityText(),
                    itemActionAccessibilityText = listOf(metadata, stringsDataSource.getString(ResourceKeys.ITEM_ACTIONS.key)).toAccessibilityText(),
                    callNumber = bibAvailabilityFormat.briefInfo?.callNumber
                )
            },
            availability = bibsData.availability,
            briefInfo = bibsData.briefInfo?.mapToData(),
            policy = bibsData.policy,
            multiScriptTitle = bibsData.briefInfo?.multiScriptTitle,
            contentDescription = bibsData.briefInfo?.let { getContentDescription(it) },
        )
    }

    fun mapToSearchResults(bibSearchResponse: BibSearchResponse): SearchResults? {
        val catalogSearchData = bibSearchResponse.catalogSearchData
        // Without a search type or a query, the response is not mapped at all.
        if (catalogSearchData.searchType == null || catalogSearchData.query == null) return null

        val scopeId = catalogSearchData.scope ?: ""
        // The default scope comes from the site keyed by the current scope; when both are missing,
        // the two empty strings match, so isSearchScopeCurrent is true.
        val defaultScopeId = (bibSearchResponse.entities?.sites?.get(scopeId))
            ?.defaultScopeId ?: ""

        return SearchResults(
            searchType = catalogSearchData.searchType,
            query = catalogSearchData.query,
            sort = catalogSearchData.appliedSortIdentifier,
            bibs = catalogSearchData.results?.mapNotNull { getBibsDataFromResult(bibSearchResponse, it) }?.map(::toSearchBibData) ?: emptyList(),
            pagination = catalogSearchData.pagination,
            fields = catalogSearchData.fields ?: emptyList(),
            sortBys = catalogSearchData.sortBys?.map {
                // A sort option is applied when its id equals the applied sort. Its label is the
                // gateway message under "sort.<id>", or that key itself when no message exists. A
                // null sortBys list stays null.
                FieldFilter(
                    applied = catalogSearchData.appliedSortIdentifier == it?.id,
                    count = 0,
                    emptyList(),
                    display = listOf("sort", it?.id).joinToString(".").let { key -> gatewayMessages?.getOrDefault(key, key) },
                    value = it?.id ?: ""
                )
            },
            isSearchScopeCurrent = scopeId == defaultScopeId
        )
    }

    private companion object {
        private const val TAG = "SearchResultsFactory"
    }
}
