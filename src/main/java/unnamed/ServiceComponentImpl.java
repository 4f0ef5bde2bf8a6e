/*
 * Builds the dependency component for one Android service and fills the Firebase messaging
 * service's fields from the singleton component. A caller gets a builder from builder, passes the
 * service, calls build, then asks the component to inject the service. Each injection reads the
 * singleton component's providers at that moment.
 */
package unnamed;

import android.app.Service;

import com.selsanex.services.BiblioFirebaseMessagingService;
import com.selsanex.services.BiblioFirebaseMessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * One service's component: it injects the app's services from the singletons.
 */
public final class ServiceComponentImpl implements ServiceComponent, BiblioFirebaseMessagingService_GeneratedInjector {
    public final AppServiceModule singletonComponent;
    public final Service service;

    public ServiceComponentImpl(AppServiceModule singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    /** What the singleton component's serviceComponentBuilder hands out. */
    public static ServiceComponentBuilder builder(final AppServiceModule singletonComponent) {
        // The builder keeps only the last service passed to it; calling build without a service
        // call gives a component whose service is null.
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = service;
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceComponentImpl(singletonComponent, service);
            }
        };
    }

    @Override
    public void injectBiblioFirebaseMessagingService(BiblioFirebaseMessagingService service) {
        // The first two fields come from singleton providers cast to the field types, so a
        // provider that yields another type throws ClassCastException here. The other two fields
        // come from provide methods.
        service.sharedPreferenceStorage = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
        service.featureFlagProvider = (FeatureFlagProvider) singletonComponent.featureFlagProvider.get();
        service.libraryInformationProvider = singletonComponent.provideLibraryInformationRepository();
        service.notificationHelper = singletonComponent.provideLoginInteractor();
    }
}
