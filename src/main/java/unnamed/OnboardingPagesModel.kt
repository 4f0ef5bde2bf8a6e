package unnamed

/**
 * Holds the onboarding carousel pages and button labels. Strings and dismiss actions delegate to
 * the providers passed in.
 */
class OnboardingPagesModel(
    libraryInformationProvider: LibraryInformationProvider,
    stringsDataSource: StringsDataSource,
    sharedPreferenceStorage: SharedPreferenceStorage,
    dismissActionDescriptionProvider: DismissAction,
) :
    BaseViewModel(),
    StringsDataSource by stringsDataSource,
    DismissAction by dismissActionDescriptionProvider {

    val libraryInformation = libraryInformationProvider
    val strings = stringsDataSource
    val sharedPreferences = sharedPreferenceStorage
    val dismissActions = dismissActionDescriptionProvider

    init {
        // Created but never kept
        lazy(ConstantLambda(14))
    }

    /**
     * Labels resolve on first read, not at construction.
     */
    val skipLabel = lazy(OnboardingPagesLambda(this, 0))
    val nextLabel = lazy(OnboardingPagesLambda(this, 1))
    val doneLabel = lazy(OnboardingPagesLambda(this, 2))
    val backLabel = lazy(OnboardingPagesLambda(this, 3))

    val onboardingPages =
        SourceRequest<List<OnboardingPageItem>>()

    val getStartedLabel = lazy(OnboardingPagesLambda(this, 4))
    val signInLabel = lazy(OnboardingPagesLambda(this, 5))
    val signUpLabel = lazy(OnboardingPagesLambda(this, 6))
    val exploreLabel = lazy(OnboardingPagesLambda(this, 7))

        /**
         * Property initializers and init blocks run in declaration order, so this runs after the
         * labels are declared. The first page has image id 0 and no text. A missing string gives
         * empty text rather than null.
         */
        init {
            onboardingPages.setValue(
                listOf(
                    OnboardingPageItem(
                        0, "",
                    ),
                    OnboardingPageItem(
                        DrawableIds.ic_onboarding1,
                        stringsDataSource.getString(StringsKey.ONBOARDING_LOCATIONS.key()) ?: ""
                    ),
                    OnboardingPageItem(
                        DrawableIds.ic_onboarding2,
                        stringsDataSource.getString(StringsKey.ONBOARDING_SHELVES.key()) ?: ""
                    ),
                    OnboardingPageItem(
                        DrawableIds.ic_onboarding3,
                        stringsDataSource.getString(StringsKey.ONBOARDING_UGC.key()) ?: ""
                    ),
                ),
            )
        }
}
