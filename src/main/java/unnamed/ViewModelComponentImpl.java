package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bc.analytics.AnalyticsManager;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * One view model's component: it builds the app's view models from the singletons, for the
 * activities' and fragments' view-model factories.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppServiceModule singletonComponent;
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppServiceModule singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * The view models this component builds; the factory builds every other one itself.
     */
    public static Map<Class<?>, Boolean> keys() {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        keys.put(LibraryInfoViewModel.class, Boolean.TRUE);
        keys.put(AnalyticsTracker.class, Boolean.TRUE);
        keys.put(BarcodeCheckoutViewModel.class, Boolean.TRUE);
        return keys;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put(LibraryInfoViewModel.class, () -> {
            LibraryInformationProvider information = singletonComponent.provideLibraryInformationRepository();
            return new LibraryInfoViewModel(
                    new GatewayStringsDataSource(information),
                    new GatewayLinksDataSource(information),
                    information,
                    (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                    (FeatureFlagProvider) singletonComponent.featureFlagProvider.get());
        });
        map.put(AnalyticsTracker.class, () -> new AnalyticsTracker(
                (SharedPreferenceStorage) singletonComponent.userSessionProvider.get(),
                (AnalyticsManager) singletonComponent.analyticsManagerProvider.get(),
                new ServiceRepository(),
                singletonComponent.provideLibraryInformationRepository()));
        map.put(BarcodeCheckoutViewModel.class, () -> {
            SharedPreferenceStorage storage = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
            com.selsanex.core.datamodels.SearchResultsFactory results = singletonComponent.provideSearchResultsFactory();
            return new BarcodeCheckoutViewModel(
                    singletonComponent.provideSearchDependencies(),
                    new CatalogRepository(singletonComponent.buildHttpClient(), singletonComponent.provideApiService(), storage, results,
                            (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get()),
                    results,
                    storage);
        });
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return new LinkedHashMap<>();
    }
}
