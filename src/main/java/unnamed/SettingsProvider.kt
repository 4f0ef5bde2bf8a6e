package unnamed

/**
 * What the home's account sections need to know of the library: its information, its feature
 * flags and which web-content feeds (online resources, news, blog posts) it publishes.
 */
class SettingsProvider(
    val libraryInformationProvider: LibraryInformationProvider,
    val featureFlagProvider: FeatureFlagProvider,
) {
    val onlineResourcesEnabled: Boolean get() = featureFlagProvider.isEnabled(LibraryFeature.ONLINE_RESOURCES)
    val newsEnabled: Boolean get() = featureFlagProvider.isEnabled(LibraryFeature.NEWS)
    val blogPostsEnabled: Boolean get() = featureFlagProvider.isEnabled(LibraryFeature.BLOG_POSTS)
}
