/*
 * Holds the application component, the activity-retained component and the activity, and passes
 * them on to the components it builds. Hilt asks it for the view-model factory, which combines the
 * view-model keys with a builder of ViewModelComponentImpl. It also supplies fragment components,
 * each a FragmentComponentImpl tied back to this activity component. Of the activity injectors
 * only injectMainActivity sets a field, and the others leave the activity unchanged.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;
import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity_GeneratedInjector;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.main.MainActivity_GeneratedInjector;
import com.selsanex.ui.activities.consortia.LibraryMembersSelectionActivity;
import com.selsanex.ui.activities.splash.CustomInitialActivity;
import com.selsanex.ui.activities.splash.CustomInitialActivity_GeneratedInjector;
import com.selsanex.ui.activities.consortia.LibraryMembersSelectionActivity_GeneratedInjector;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity_GeneratedInjector;
import com.selsanex.ui.activities.registration.RegistrationActivity;
import com.selsanex.ui.activities.registration.RegistrationActivity_GeneratedInjector;

import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * One activity's component: it injects the activity, hands out the view-model factory and builds
 * the components of the activity's fragments. Each Hilt activity's injector joins it as the
 * activity comes into the build (CustomInitialActivity, RegistrationActivity
 * and LibraryMembersSelectionActivity are still out).
 */
public final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivity_GeneratedInjector,
        AppSwitcherActivity_GeneratedInjector,
        OnboardingActivity_GeneratedInjector,
        LibraryMembersSelectionActivity_GeneratedInjector,
        CustomInitialActivity_GeneratedInjector,
        RegistrationActivity_GeneratedInjector {
    /**
     * The application-wide component, whose holders supply the injected singletons.
     */
    public final AppServiceModule singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppServiceModule singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory is made on each call, from the key map and a fresh builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // The keys come from ViewModelComponentImpl's static map rather than from this component.
        return ViewModelComponentImpl.keys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder object, so a handle set on one builder never reaches
        // another.
        return new ViewModelComponentBuilder() {
            // Starts null; build passes whatever was set, null included if savedStateHandle was
            // never called.
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build makes a new view-model component from the singleton component and the
                // handle; the activity takes no part in it.
                return new ViewModelComponentImpl(singletonComponent, savedStateHandle);
            }
        };
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            // Set by fragment(); build uses it as given, null if fragment was never called.
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Passes this activity component along with the singleton component, so each
                // fragment component is tied to the activity component that built it.
                return new FragmentComponentImpl(singletonComponent, ActivityComponentImpl.this, fragment);
            }
        };
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // Fills MainActivity's userSessionManager with the value of the application component's
        // card repository holder, cast to LibraryCardRepository.
        activity.userSessionManager = (LibraryCardRepository) singletonComponent.cardRepositoryHolder.get();
    }

    @Override
    public void injectAppSwitcherActivity(AppSwitcherActivity activity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity activity) {
        // The registration page has no injected fields.
    }

    @Override
    public void injectLibraryMembersSelectionActivity(LibraryMembersSelectionActivity activity) {
    }

    @Override
    public void injectCustomInitialActivity(CustomInitialActivity activity) {
    }
}
