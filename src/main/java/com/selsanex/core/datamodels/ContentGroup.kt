/*
 * Maps app content sections to the string identifiers held in value.
 */
package com.selsanex.core.datamodels

/**
 * Code that needs the string identifier must read value, since the constant names differ from it.
 */
enum class ContentGroup(val value: String) {
    HOME("apps_home"),
    SEARCH("apps_catalog_search"),
    BLOGS_FEED("apps_content_blogs_feed"),
    NEWS_FEED("apps_content_news_feed"),
    ONLINE_RESOURCES_FEED("apps_content_online_resource_feed"),
}
