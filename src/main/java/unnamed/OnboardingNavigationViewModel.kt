package unnamed

import com.selsanex.network.apicalls.login.NavigationTransition

class OnboardingNavigationViewModel(
        private val passwordTypeProvider: PasswordTypeProvider,
        private val stringsDataSource: StringsDataSource,
        private val dismissActionDescriptionProvider: Formatter,
        private val libraryInformationProvider: LibraryInformationProvider
): BaseViewModel(), Formatter {

    private var navigationTransition = NavigationTransition.FROM_ONBOARDING

    init {
        // Built but never stored.
        CameraStateHolder(TextSupplier(this, 0))
    }

    /**
     * Each holder wraps a TextSupplier over this view model with its own index from 1 to 4; index
     * 0 goes only to the unstored holder built in init.
     */
    internal val titleText = CameraStateHolder(TextSupplier(this, 1))
    internal val subtitleText = CameraStateHolder(TextSupplier(this, 2))
    internal val primaryActionText = CameraStateHolder(TextSupplier(this, 3))
    internal val dismissActionText = CameraStateHolder(TextSupplier(this, 4))

    override fun format(dismissAction: DismissAction): String {
        return dismissActionDescriptionProvider.format(dismissAction)
    }
}
