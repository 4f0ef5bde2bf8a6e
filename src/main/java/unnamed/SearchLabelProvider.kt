/*
 * Supplies the search sheet's texts and stored purchase method, each read once on first access and
 * then kept for this object's life, while formatting calls go to the injected formatter through
 * delegation.
 */
package unnamed

class SearchLabelProvider(
    stringsDataSource: StringsDataSource,
    sharedPreferenceStorage: SharedPreferenceStorage,
    val dismissActionDescriptionProvider: Formatter
) : BaseViewModel(), Formatter by dismissActionDescriptionProvider {

    val titleText: String by lazy { stringsDataSource.getString(SearchStringKey.TITLE.key) }
    val subtitleText: String by lazy { stringsDataSource.getString(SearchStringKey.SUBTITLE.key) }
    val emptyText: String by lazy { stringsDataSource.getString(SearchStringKey.EMPTY.key) }
    val errorText: String by lazy { stringsDataSource.getString(SearchStringKey.ERROR.key) }
    val actionText: String by lazy { stringsDataSource.getString(SearchStringKey.ACTION.key) }
    val preferenceValue by lazy { sharedPreferenceStorage.quickPurchaseMethod }
}
