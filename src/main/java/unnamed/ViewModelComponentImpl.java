/*
 * Builds the app's view models on demand for Hilt's view-model factory, using services held by the
 * singleton-scoped AppServiceModule. keys() names the view-model classes this component handles,
 * and getHiltViewModelMap returns one Provider per class under the same key. Each provider pulls
 * shared services from singletonComponent when it runs, then builds new per-view-model helpers
 * such as strings sources, dismiss formatters, repositories and locale lambdas. No view model
 * takes assisted arguments, so the assisted map is empty. Both maps are rebuilt on every call, and
 * nothing is cached between calls.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bc.analytics.AnalyticsManager;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.text.StringsKt;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * One view model's component: it builds the app's view models from the singletons, for the
 * activities' and fragments' view-model factories.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, dagger.hilt.internal.GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * The singleton-scoped source of every shared service used below. The provider lambdas read
     * this field only when they run, not when the map is built, so they see the services as they
     * are at creation time.
     */
    public final AppServiceModule singletonComponent;
    /**
     * The saved state Hilt hands to this view-model component. It is kept for the component's
     * lifetime and is not passed to any constructor in getHiltViewModelMap.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Both references are stored as given and are never null-checked. A null singletonComponent
     * only fails later, when a provider in getHiltViewModelMap runs and dereferences it.
     */
    public ViewModelComponentImpl(AppServiceModule singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * The view models this component builds; the factory builds every other one itself.
     */
    public static Map<Class<?>, Boolean> keys() {
        // A LinkedHashMap keeps the classes in the order listed. Only the key set carries meaning,
        // since every value is Boolean.TRUE. Each class listed here also has a provider under the
        // same key in getHiltViewModelMap, so a new view model needs an entry in both.
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        keys.put(LibraryInfoViewModel.class, Boolean.TRUE);
        keys.put(AnalyticsTracker.class, Boolean.TRUE);
        keys.put(AppVersionViewModel.class, Boolean.TRUE);
        keys.put(HomeViewModel.class, Boolean.TRUE);
        keys.put(LibrariesViewModel.class, Boolean.TRUE);
        keys.put(SearchViewModel.class, Boolean.TRUE);
        keys.put(SavedSearchViewModel.class, Boolean.TRUE);
        keys.put(SearchFiltersViewModel.class, Boolean.TRUE);
        keys.put(BarcodeScanViewModel.class, Boolean.TRUE);
        keys.put(BibShelfViewModel.class, Boolean.TRUE);
        keys.put(ShelvesViewModel.class, Boolean.TRUE);
        keys.put(OnboardingViewModel.class, Boolean.TRUE);
        keys.put(OnboardingPagesModel.class, Boolean.TRUE);
        keys.put(NoLibraryCardViewModel.class, Boolean.TRUE);
        keys.put(LoginViewModel.class, Boolean.TRUE);
        keys.put(PasswordViewModel.class, Boolean.TRUE);
        keys.put(OnboardingNavigationViewModel.class, Boolean.TRUE);
        keys.put(WebContentViewModel.class, Boolean.TRUE);
        keys.put(EventsFilterViewModel.class, Boolean.TRUE);
        keys.put(SearchFilterViewModel.class, Boolean.TRUE);
        keys.put(HomeCustomizationViewModel.class, Boolean.TRUE);
        keys.put(BarcodeCheckoutViewModel.class, Boolean.TRUE);
        keys.put(CheckoutViewModel.class, Boolean.TRUE);
        keys.put(CheckedOutListViewModel.class, Boolean.TRUE);
        keys.put(ScannedItemsViewModel.class, Boolean.TRUE);
        keys.put(SharedItemsViewModel.class, Boolean.TRUE);
        keys.put(ConsortiumViewModel.class, Boolean.TRUE);
        keys.put(LibraryCardViewModel.class, Boolean.TRUE);
        keys.put(DashboardViewModel.class, Boolean.TRUE);
        keys.put(CardsViewModel.class, Boolean.TRUE);
        keys.put(LocationsViewModel.class, Boolean.TRUE);
        keys.put(LocationFilterViewModel.class, Boolean.TRUE);
        keys.put(BranchLocationsViewModel.class, Boolean.TRUE);
        keys.put(BranchDetailsViewModel.class, Boolean.TRUE);
        keys.put(HomeDashboardViewModel.class, Boolean.TRUE);
        keys.put(LibraryViewModel.class, Boolean.TRUE);
        keys.put(PushNotificationPermissionViewModel.class, Boolean.TRUE);
        keys.put(WebViewViewModel.class, Boolean.TRUE);
        keys.put(CardViewModel.class, Boolean.TRUE);
        keys.put(LibraryCardsViewModel.class, Boolean.TRUE);
        keys.put(SettingsHubViewModel.class, Boolean.TRUE);
        keys.put(SettingsViewModel.class, Boolean.TRUE);
        keys.put(PushNotificationSettingsViewModel.class, Boolean.TRUE);
        keys.put(UnregisterAccountViewModel.class, Boolean.TRUE);
        keys.put(FeedbackListViewModel.class, Boolean.TRUE);
        keys.put(FeedbackInputViewModel.class, Boolean.TRUE);
        keys.put(FeedbackInputSuccessViewModel.class, Boolean.TRUE);
        keys.put(WrappedStringsProvider.class, Boolean.TRUE);
        keys.put(CheckoutHelpViewModel.class, Boolean.TRUE);
        // A fresh map is returned on each call, so a caller that changes it does not affect later
        // calls.
        return keys;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each entry maps a view-model class to a Provider that builds a new instance each time
        // get() is called. Building the map constructs nothing itself; every dependency is
        // resolved lazily inside the lambdas. The casts on the singletonComponent providers are
        // checked only when a provider runs, so a wrong service type shows up as a
        // ClassCastException when that view model is created.
        Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // The one LibraryInformationProvider instance is fetched once and shared by the strings
        // source, the links source and the view model, so all three read from the same object.
        map.put(LibraryInfoViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new LibraryInfoViewModel(
                    new GatewayStringsDataSource(information),
                    new GatewayLinksDataSource(information),
                    information,
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                    (FeatureFlagProvider) singletonComponent.featureFlagProvider.get());
        });
        // AnalyticsTracker is itself keyed as a view model here. It gets a new ServiceRepository
        // every time it is created.
        map.put(AnalyticsTracker.class, () -> new AnalyticsTracker(
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                (AnalyticsManager) singletonComponent.analyticsManagerProvider.get(),
                new ServiceRepository(),
                singletonComponent.provideLibraryInformationRepository()));
        // The strings source is built from the same information object that is passed in two
        // arguments earlier. The constructor receives card, credential and card-store services
        // from the singleton side alongside it.
        map.put(OnboardingViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new OnboardingViewModel(
                (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get(),
                information,
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(),
                singletonComponent.provideCredentialStore(),
                singletonComponent.provideCardStore(),
                new GatewayStringsDataSource(information));
        });
        // Only one GatewayStringsDataSource is made here, and it wraps the same information
        // instance passed as the first argument.
        map.put(OnboardingPagesModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new OnboardingPagesModel(information, new GatewayStringsDataSource(information),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get());
        });
        map.put(NoLibraryCardViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new NoLibraryCardViewModel(new GatewayStringsDataSource(information), information);
        });
        // Two separate GatewayStringsDataSource objects are built over the same information: one
        // is passed directly, the other wraps the DismissActionFormatter. The PasswordViewModel
        // provider below shares one instance between both uses instead.
        map.put(LoginViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new LoginViewModel(new GatewayStringsDataSource(information),
                (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get(),
                singletonComponent.provideCredentialStore(),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                new DismissActionFormatter(new GatewayStringsDataSource(information)),
                information);
        });
        // Password handling goes through the login interactor from the singleton side rather than
        // through the card repository used by LoginViewModel.
        map.put(PasswordViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            // The single strings instance is shared by the view model and its
            // DismissActionFormatter, so both read text from the same source.
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new PasswordViewModel(strings, singletonComponent.provideLoginInteractor(), new DismissActionFormatter(strings), information);
        });
        map.put(OnboardingNavigationViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new OnboardingNavigationViewModel(strings, new DismissActionFormatter(strings), information);
        });
        // The request configuration is passed as a lambda. provideRequestConfig().getValue() is
        // therefore read each time the view model invokes it, not once at creation, and it picks
        // up later changes. The view model also gets its own WebContentRepositoryImpl, built from
        // a new HTTP client call and the API service.
        map.put(WebContentViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new WebContentViewModel(new GatewayStringsDataSource(information), singletonComponent.provideAuthInterceptor(),
                () -> singletonComponent.provideRequestConfig().getValue(), information,
                new WebContentRepositoryImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService()));
        });
        // The view model receives the strings source and a formatter built over that same
        // instance, plus the stored preferences and feature flags.
        map.put(HomeCustomizationViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new HomeCustomizationViewModel(strings, new DismissActionFormatter(strings),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(), information,
                (FeatureFlagProvider) singletonComponent.featureFlagProvider.get());
        });
        // EventsFilterViewModel and SearchFilterViewModel are built from nearly the same set of
        // services. Each gets its own WebContentRepositoryImpl instance.
        map.put(EventsFilterViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new EventsFilterViewModel(singletonComponent.provideAuthInterceptor(),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                new WebContentRepositoryImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService()),
                (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(), singletonComponent.providePerformanceManager(),
                new GatewayStringsDataSource(information), information);
        });
        map.put(SearchFilterViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            // The preferences object is fetched once and passed twice to the constructor below, so
            // both parameters refer to the same instance.
            SharedPreferenceStorage preferences = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
            // The locale lambda resolves strings.getLocaleTag() through Locale.forLanguageTag on
            // every call, so a tag change takes effect on the next call without rebuilding the
            // view model.
            return new SearchFilterViewModel(singletonComponent.provideAuthInterceptor(), preferences,
                new WebContentRepositoryImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService()),
                (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(), singletonComponent.providePerformanceManager(),
                strings, information, () -> java.util.Locale.forLanguageTag(strings.getLocaleTag()), preferences);
        });
        // The search screen's StringsDataSource comes from provideSearchDependencies rather than a
        // new GatewayStringsDataSource. The one strings instance is shared by the locale provider
        // and SavedSearchCallbacks below.
        map.put(SearchViewModel.class, () -> {
            StringsDataSource strings = singletonComponent.provideSearchDependencies();
            return new SearchViewModel(
                    singletonComponent.provideLibraryInformationRepository(),
                    strings,
                    new LocaleProvider() {
                        @Override
                        public java.util.Locale getLocale() {
                            return java.util.Locale.forLanguageTag(strings.getLocaleTag());
                        }
                    },
                    catalogRepository(),
                    singletonComponent.provideAuthInterceptor(),
                    singletonComponent.provideSearchResultsFactory(),
                    singletonComponent.providePerformanceManager(),
                    (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(),
                    new SavedSearchCallbacks(singletonComponent.provideApiClient(),
                            new SavedSearchApiClient(singletonComponent.buildHttpClient(), singletonComponent.provideApiService(),
                                    (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get()),
                            strings),
                    new SearchRepository(((com.selsanex.database.SearchDatabase) singletonComponent.searchDatabaseProvider.get()).searchDao()));
        });
        // The saved-search list uses the search strings source, a formatter over it, a locale
        // lambda over its tag and its own CatalogRepository.
        map.put(SavedSearchViewModel.class, () -> {
            StringsDataSource strings = singletonComponent.provideSearchDependencies();
            return new SavedSearchViewModel(strings, new DismissActionFormatter(strings),
                    () -> java.util.Locale.forLanguageTag(strings.getLocaleTag()), catalogRepository());
        });
        // The search filters, barcode scan, bib shelf and shelves view models each call
        // catalogRepository() separately, so each gets a distinct CatalogRepository instance.
        map.put(SearchFiltersViewModel.class, () -> new SearchFiltersViewModel(
                singletonComponent.provideSearchDependencies(),
                catalogRepository(),
                singletonComponent.provideSearchResultsFactory(),
                singletonComponent.providePerformanceManager()));
        map.put(BarcodeScanViewModel.class, () -> new BarcodeScanViewModel(
                singletonComponent.provideSearchDependencies(),
                catalogRepository(),
                singletonComponent.provideAuthInterceptor(),
                singletonComponent.provideSearchResultsFactory(),
                singletonComponent.provideLibraryInformationRepository()));
        map.put(BibShelfViewModel.class, () -> new BibShelfViewModel(
                singletonComponent.provideSearchDependencies(),
                catalogRepository(),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                singletonComponent.provideLibraryInformationRepository()));
        map.put(ShelvesViewModel.class, () -> new ShelvesViewModel(
                singletonComponent.provideSearchDependencies(),
                catalogRepository(),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                (FeatureFlagProvider) singletonComponent.featureFlagProvider.get()));
        // The application context is read from the singleton's contextHolder when the view model
        // is created.
        map.put(AppVersionViewModel.class, () -> new AppVersionViewModel(singletonComponent.contextHolder.context));
        map.put(HomeViewModel.class, () -> new HomeViewModel((SharedPreferenceStorage) singletonComponent.userSessionProvider.get()));
        // LibrariesViewModel gets a new LibraryManagerImpl. Its locale lambda and
        // DismissActionFormatter share the one strings instance built just above.
        map.put(LibrariesViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new LibrariesViewModel(() -> java.util.Locale.forLanguageTag(strings.getLocaleTag()), strings,
                    new LibraryManagerImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService()),
                    information, new DismissActionFormatter(strings));
        });
        // The CatalogRepository is built inline here instead of through catalogRepository(). That
        // way the same storage and SearchResultsFactory instances go both into the repository and
        // directly into the view model; catalogRepository() fetches its own copies.
        map.put(BarcodeCheckoutViewModel.class, () -> {
            SharedPreferenceStorage storage = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
            com.selsanex.core.datamodels.SearchResultsFactory results = singletonComponent.provideSearchResultsFactory();
            return new BarcodeCheckoutViewModel(
                    singletonComponent.provideSearchDependencies(),
                    new CatalogRepository(singletonComponent.buildHttpClient(), singletonComponent.provideApiService(), storage, results,
                            (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get()),
                    results,
                    storage, singletonComponent.providePerformanceManager(), (FeatureFlagProvider) singletonComponent.featureFlagProvider.get());
        });
        // Built the same way as BarcodeCheckoutViewModel above, with the library information
        // provider added as the first argument.
        map.put(CheckoutViewModel.class, () -> {
            SharedPreferenceStorage storage = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
            com.selsanex.core.datamodels.SearchResultsFactory results = singletonComponent.provideSearchResultsFactory();
            return new CheckoutViewModel(singletonComponent.provideLibraryInformationRepository(),
                    singletonComponent.provideSearchDependencies(),
                    new CatalogRepository(singletonComponent.buildHttpClient(), singletonComponent.provideApiService(), storage, results,
                            (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get()),
                    results,
                    storage, singletonComponent.providePerformanceManager(), (FeatureFlagProvider) singletonComponent.featureFlagProvider.get());
        });
        map.put(CheckedOutListViewModel.class, () -> new CheckedOutListViewModel(singletonComponent.provideSearchDependencies(),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(), (FeatureFlagProvider) singletonComponent.featureFlagProvider.get()));
        // A no-argument constructor reference serves as the Provider, so ScannedItemsViewModel and
        // SharedItemsViewModel take no injected services.
        map.put(ScannedItemsViewModel.class, ScannedItemsViewModel::new);
        map.put(SharedItemsViewModel.class, SharedItemsViewModel::new);
        // ConsortiumViewModel receives the logout utility and auth interceptor alongside the
        // credential, card and card-store services.
        map.put(ConsortiumViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new ConsortiumViewModel(information, new GatewayStringsDataSource(information),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                singletonComponent.provideCredentialStore(),
                (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get(),
                singletonComponent.provideCardStore(),
                singletonComponent.provideLogoutUtility(),
                singletonComponent.provideAuthInterceptor());
        });
        map.put(LibraryCardViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            // The storage is fetched once and passed in two constructor positions, so both refer
            // to the same SharedPreferenceStorage instance.
            SharedPreferenceStorage storage = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
            return new LibraryCardViewModel(strings, new DismissActionFormatter(strings), information,
                    (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(), singletonComponent.provideMultiDispatcher(),
                    storage, (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get(), storage,
                    singletonComponent.provideLogoutUtility());
        });
        // The information provider is used only to build the strings source and is not passed on.
        // The multi-dispatcher comes from the singleton side.
        map.put(CardsViewModel.class, () -> new CardsViewModel(
                new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository()), singletonComponent.provideMultiDispatcher()));
        // The flags, locale lambda and strings are each created once and shared by
        // ListDataModelFactory and the view model, so list items and the screen read the same
        // sources.
        map.put(DashboardViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            FeatureFlagProvider flags = (FeatureFlagProvider) singletonComponent.featureFlagProvider.get();
            // For example, a tag of "fr-CA" parses to French as used in Canada. The tag is read
            // again on every call.
            LocaleProvider locale = () -> java.util.Locale.forLanguageTag(strings.getLocaleTag());
            return new DashboardViewModel(new ListDataModelFactory(flags, locale, strings),
                    new WebContentRepositoryImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService()),
                    singletonComponent.providePerformanceManager(), (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                    flags, singletonComponent.provideMultiDispatcher(), strings);
        });
        // The locations screen gets the application context, a locale lambda over the same
        // strings, a new LibraryManagerImpl and the performance manager.
        map.put(LocationsViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new LocationsViewModel(strings, singletonComponent.contextHolder.context,
                    () -> java.util.Locale.forLanguageTag(strings.getLocaleTag()),
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                    new LibraryManagerImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService()),
                    information,
                    (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(),
                    singletonComponent.providePerformanceManager());
        });
        map.put(FeedbackListViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new FeedbackListViewModel(strings, information, new DismissActionFormatter(strings));
        });
        // FeedbackInputViewModel is the only provider here that uses provideAuthenticatedClient.
        map.put(FeedbackInputViewModel.class, () -> {
            GatewayStringsDataSource strings = new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository());
            return new FeedbackInputViewModel(strings, singletonComponent.provideAuthenticatedClient(), new DismissActionFormatter(strings));
        });
        map.put(FeedbackInputSuccessViewModel.class, () -> new FeedbackInputSuccessViewModel(
                new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository())));
        // WrappedStringsProvider is keyed as a view model. It receives the formatter and the
        // strings it wraps, both backed by one GatewayStringsDataSource.
        map.put(WrappedStringsProvider.class, () -> {
            GatewayStringsDataSource strings = new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository());
            return new WrappedStringsProvider(new DismissActionFormatter(strings), strings);
        });
        map.put(CheckoutHelpViewModel.class, () -> {
            GatewayStringsDataSource strings = new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository());
            return new CheckoutHelpViewModel(strings, new DismissActionFormatter(strings));
        });
        // The closesPage matcher below captures the information provider and calls
        // getLibraryInformation() on every match. It always reflects the current home link, and it
        // returns false while the information is null.
        map.put(SettingsViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            // A settings page closes itself when its site goes back to the library's home page.
            UrlMatcher closesPage = uri -> information.getLibraryInformation() != null
                    && StringsKt.trimEnd(uri.toString(), '/').equals(StringsKt.trimEnd(String.valueOf(information.getLibraryInformation().getHomeLink()), '/'));
            // The matcher strips every trailing '/' from both sides before comparing. A URI ending
            // in "home//" and a home link ending in "home" become equal and close the page, while
            // one ending in "home/x" does not. The LiveData supplier wraps the library information
            // as it is when it is called, in a new MutableLiveData. Later changes reach only new
            // wrappers, not ones already handed out.
            return new SettingsViewModel(strings, new GatewayLinksDataSource(information),
                    () -> new androidx.lifecycle.MutableLiveData<>(information.getLibraryInformation()),
                    () -> java.util.Locale.forLanguageTag(strings.getLocaleTag()),
                    (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get(), new DismissActionFormatter(strings),
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(), singletonComponent.provideCredentialStore(),
                    (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(), singletonComponent.provideCardStore(), closesPage, information);
        });
        // UnregisterManagerImpl gets its own storage lookup from userSessionProvider, separate
        // from the one passed directly to the view model.
        map.put(UnregisterAccountViewModel.class, () -> {
            GatewayStringsDataSource strings = new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository());
            return new UnregisterAccountViewModel(strings, new DismissActionFormatter(strings),
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                    (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get(),
                    new UnregisterManagerImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService(),
                            (SharedPreferenceStorage) singletonComponent.userSessionProvider.get()));
        });
        // SettingsHubViewModel creates a new FirebaseMessageHelper for each instance, alongside
        // the logout utility and card store.
        map.put(SettingsHubViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new SettingsHubViewModel(strings, (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get(),
                    new DismissActionFormatter(strings), (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(),
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                    () -> java.util.Locale.forLanguageTag(strings.getLocaleTag()), singletonComponent.provideCardStore(),
                    singletonComponent.provideLogoutUtility(), new FirebaseMessageHelper(), information);
        });
        // Push notification settings use the login interactor together with the stored preferences
        // and a strings source over the same information.
        map.put(PushNotificationSettingsViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new PushNotificationSettingsViewModel(information, singletonComponent.provideLoginInteractor(),
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(), new GatewayStringsDataSource(information),
                    (FeatureFlagProvider) singletonComponent.featureFlagProvider.get());
        });
        // BranchLocationsViewModel and BranchDetailsViewModel each build their own
        // LibraryManagerImpl.
        map.put(BranchLocationsViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new BranchLocationsViewModel(strings, new LibraryManagerImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService()),
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(), new DismissActionFormatter(strings), information);
        });
        // BranchDetailsViewModel needs the application context, a links source and a locale lambda
        // over the same strings instance.
        map.put(BranchDetailsViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new BranchDetailsViewModel(singletonComponent.contextHolder.context, strings, new GatewayLinksDataSource(information),
                    () -> java.util.Locale.forLanguageTag(strings.getLocaleTag()), new DismissActionFormatter(strings),
                    (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(),
                    new LibraryManagerImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService()),
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(), singletonComponent.providePerformanceManager());
        });
        // The location filter needs only strings, a formatter over them and the performance
        // manager.
        map.put(LocationFilterViewModel.class, () -> {
            GatewayStringsDataSource strings = new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository());
            return new LocationFilterViewModel(strings, new DismissActionFormatter(strings), singletonComponent.providePerformanceManager());
        });
        // The closesPage matcher below works as in SettingsViewModel: trailing slashes are trimmed
        // on both sides, and it returns false while the library information is null.
        map.put(WebViewViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            SharedPreferenceStorage storage = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
            // A web page closes itself when its site goes back to the library's home page.
            UrlMatcher closesPage = uri -> information.getLibraryInformation() != null
                    && StringsKt.trimEnd(uri.toString(), '/').equals(StringsKt.trimEnd(String.valueOf(information.getLibraryInformation().getHomeLink()), '/'));
            // The same strings instance backs the links-independent text, the locale lambda and
            // the DismissActionFormatter. The LiveData supplier creates a new snapshot of the
            // current library information on each call.
            return new WebViewViewModel((LibraryCardRepository) singletonComponent.cardRepositoryHolder.get(), strings,
                    new GatewayLinksDataSource(information), storage,
                    () -> java.util.Locale.forLanguageTag(strings.getLocaleTag()),
                    () -> new androidx.lifecycle.MutableLiveData<>(information.getLibraryInformation()),
                    new DismissActionFormatter(strings), singletonComponent.providePerformanceManager(), information,
                    new FirebaseMessageHelper(), (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(),
                    singletonComponent.provideMultiDispatcher(), closesPage);
        });
        // The repository is built first and then configured through its setters, so the view model
        // only ever receives it with preferences and a session refresher already set.
        map.put(HomeDashboardViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            WebContentRepositoryImpl webContent = new WebContentRepositoryImpl(singletonComponent.buildHttpClient(), singletonComponent.provideApiService());
            // userSessionProvider.get() is called again below for the view model. Whether both
            // calls return one instance depends on that provider's scope.
            webContent.setPreferences((SharedPreferenceStorage) singletonComponent.userSessionProvider.get());
            // The card repository is passed as the session refresher.
            webContent.setSessionRefresher((LibraryCardRepository) singletonComponent.cardRepositoryHolder.get());
            return new HomeDashboardViewModel((SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                singletonComponent.provideClientOrdered(), new GatewayStringsDataSource(information), information,
                singletonComponent.provideCardStore(), singletonComponent.providePerformanceManager(),
                webContent, (FeatureFlagProvider) singletonComponent.featureFlagProvider.get());
        });
        // LibraryViewModel builds its own AnalyticsTracker. This instance is separate from any
        // AnalyticsTracker that the entry above creates as a view model.
        map.put(LibraryViewModel.class, () -> new LibraryViewModel(new AnalyticsTracker(
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                (AnalyticsManager) singletonComponent.analyticsManagerProvider.get(),
                new ServiceRepository(),
                singletonComponent.provideLibraryInformationRepository())));
        // These last three providers share a pattern: each builds a GatewayStringsDataSource over
        // the library information. Only CardViewModel also receives the information provider
        // itself.
        map.put(PushNotificationPermissionViewModel.class, () -> new PushNotificationPermissionViewModel(
                new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository())));
        map.put(CardViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            GatewayStringsDataSource strings = new GatewayStringsDataSource(information);
            return new CardViewModel(strings, (FeatureFlagProvider) singletonComponent.featureFlagProvider.get(), information,
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                    () -> java.util.Locale.forLanguageTag(strings.getLocaleTag()));
        });
        map.put(LibraryCardsViewModel.class, () -> new LibraryCardsViewModel(
                new GatewayStringsDataSource(singletonComponent.provideLibraryInformationRepository())));
        // The caller receives a new LinkedHashMap each time. The providers inside it resolve their
        // dependencies only when get() is called.
        return map;
    }

    /** The catalogue (the search and shelf screens' BibManager); the card repository signs in again after a 401. */
    private CatalogRepository catalogRepository() {
        // Each call builds a new repository and fetches every service from singletonComponent
        // again. Callers that use this helper therefore do not share storage or results instances
        // with their view model.
        return new CatalogRepository(
                singletonComponent.buildHttpClient(),
                singletonComponent.provideApiService(),
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                singletonComponent.provideSearchResultsFactory(),
                (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get());
    }

    /**
     * No view model here takes assisted arguments, so this map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // A new empty map on every call; any entry a caller adds is not seen by later calls.
        return new LinkedHashMap<>();
    }
}
