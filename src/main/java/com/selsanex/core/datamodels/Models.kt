/*
 * Converts analytics model objects into flat maps keyed by snake_case names, ready to attach as
 * event parameters. Most converters pass their map through toNotNullMap, so a null field produces
 * no key at all. The product, organization, promos and batch-events converters keep their values
 * as they are. Event parameters are also turned into strings and length-limited.
 */
package com.selsanex.core.datamodels

/**
 * Drops every entry whose value is null and narrows the value type; for example {"a" to 1, "b" to
 * null} becomes {"a" to 1}.
 */
fun Map<String, Any?>.anyToNotNullMap(): Map<String, Any> = this
    .mapNotNull { (k, v) -> v?.let { k to it } }
    .toMap()

fun AnalyticsBibInfo.toMap(): Map<String, String> = mapOf(
    "bib_metadata_id" to metadataId,
    "bib_group_key" to groupKey,
    "bib_availability_status" to availabilityStatus,
    "bib_hold_count" to holdCount,
    "bib_total_item_count" to totalItemCount,
    "bib_audience" to audience,
    "bib_format" to format,
    "bib_fiction_type" to fictionType,
    "bib_fulfillment_provider" to fulfilmentProvider
).toNotNullMap()

/**
 * String counterpart of anyToNotNullMap, used by the converters in this file so that absent fields
 * leave no key.
 */
fun Map<String, String?>.toNotNullMap(): Map<String, String> = this
    .mapNotNull { (k, v) -> v?.let { k to it } }
    .toMap()


// Parameter values are truncated to MAX_NUMBER_OF_CHARACTERS
fun AnalyticsEvent.toMap() = mapOf(
    "name" to name,
    "params" to params.mapValues { it.value?.toString()?.take(MAX_NUMBER_OF_CHARACTERS) }
)

fun AnalyticsBatchEvents.toMap() = mapOf(
    "name" to name,
    "params" to params
)

fun AnalyticsUIContainer.toMap() = mapOf(
    "ui_container_type" to type,
    "ui_container_title" to title,
    "ui_component_type" to componentType,
    "ui_component_label" to componentLabel,
    "ui_container_position" to position
).toNotNullMap()

fun AnalyticsEventPayload.toMap() = mapOf(
    "client_id" to clientId,
    "user_id" to userId,
    "events" to events
).toMap()

fun AnalyticsMetadata.toMap() = mapOf(
    "metadata_category_type" to categoryType,
    "metadata_value" to value,
    "metadata_enrichment_provider" to enrichmentProvider
).toNotNullMap()

fun AnalyticsLibEvent.toMap() = mapOf(
    "event_id" to id,
    "event_title" to title,
    "event_location" to location,
    "event_series_title" to seriesTitle,
    "event_series_id" to seriesId,
    "event_registration_type" to registrationType,
    "event_registration_capacity" to registrationCapacity,
    "event_registration_count" to registrationCount
).toNotNullMap()

fun AnalyticsListCard.toMap() = mapOf(
    "list_id" to id,
    "list_purpose" to purpose,
    "list_title" to title,
    "list_visibility" to visibility
).toNotNullMap()

fun AnalyticsWebCard.toMap() = mapOf(
    "impression_id" to impressionId,
    "content_group" to contentGroup,
    "card_id" to cardId,
    "card_type" to cardType,
    "card_title" to cardTitle,
    "web_content_id" to webContentId,
    "web_content_title" to webContentTitle,
    "web_content_type" to webContentType
).toNotNullMap()

fun AnalyticsProduct.toMap() = mapOf(
    "product_id" to id,
    "product_version" to version
)

fun AnalyticsOrganization.toMap() = mapOf(
    "subdomain" to subdomain
)

fun AnalyticsCard.toMap() = mapOf(
    "card_id" to id,
    "card_type" to type,
    "card_title" to title
).toNotNullMap()

fun AnalyticsWebContent.toMap() = mapOf(
    "web_content_id" to id,
    "web_content_type" to type,
    "web_content_title" to title,
    "impression_id" to impressionId
).toNotNullMap()

fun AnalyticsPromos.toMap() = mapOf(
    "promotion_type" to promotionType
)

/**
 * take leaves shorter strings unchanged, so only values longer than 100 characters are cut.
 */
const val MAX_NUMBER_OF_CHARACTERS = 100
