package unnamed;

import androidx.fragment.app.Fragment;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment_GeneratedInjector;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * One fragment's component. Fragments read their singletons through singletonComponent; each Hilt
 * fragment's injector joins it as the fragment comes into the build (OnboardingFragment is still out).
 */
public final class FragmentComponentImpl implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        AppVersionFragment_GeneratedInjector,
        LibraryMessageDetailFragment_GeneratedInjector {
    public final AppServiceModule singletonComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(AppServiceModule singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectAppVersionFragment(AppVersionFragment fragment) {
        // The version page has no injected fields.
    }

    @Override
    public void injectLibraryMessageDetailFragment(LibraryMessageDetailFragment fragment) {
        // The message detail has no injected fields.
    }
}
