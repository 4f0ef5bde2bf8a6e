/*
 * Bundles a strings source, preferences and dismiss-action descriptions, and delegates both
 * interfaces to them. It also creates a formatter tied to a locale.
 */
package unnamed

import java.util.Locale

class LocalizedStrings(
    localeProvider: LocaleProvider,
    stringsDataSource: StringsDataSource,
    sharedPreferenceStorage: SharedPreferenceStorage,
    dismissActionDescriptionProvider: DismissAction,
) :
    BaseViewModel(),
    StringsDataSource by stringsDataSource,
    DismissAction by dismissActionDescriptionProvider {

    val strings = stringsDataSource
    val sharedPreferences = sharedPreferenceStorage
    val dismissActions = dismissActionDescriptionProvider
    /**
     * Uses the provider's locale, and falls back to the JVM default when the provider gives null.
     */
    val formatter = LocaleFormatter(this, localeProvider.getLocale() ?: Locale.getDefault())
    val content = SourceRequest<Any>()
    val title = lazy(LocalizedStringsLambda(this, 0))
    val subtitle = lazy(LocalizedStringsLambda(this, 1))
}
