/*
 * Delegates string lookup to stringsSource and exposes four lazy values, each built from
 * LibraryLazyValues with this provider and its own index from 0 to 3.
 */
package unnamed

class LibraryStringsProvider(
    val stringsSource: StringsDataSource,
    val libraryInfo: LibraryInformationProvider
) : BaseViewModel(), StringsDataSource by stringsSource {

    val appNameLazy = CameraStateHolder(LibraryLazyValues(this, 0))
    val libraryNameLazy = CameraStateHolder(LibraryLazyValues(this, 1))
    val localeLazy = CameraStateHolder(LibraryLazyValues(this, 2))
    val versionLazy = CameraStateHolder(LibraryLazyValues(this, 3))

    val emptyStringState = SourceRequest("")
}
