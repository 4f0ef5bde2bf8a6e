/*
 * Acts as the dependency-injection component for a single fragment. Each Hilt fragment type in the
 * implements clause gets an inject method here, which Hilt calls with the fragment being set up.
 * Most inject bodies are empty; the four that set fields either pull objects from
 * singletonComponent or create them directly. View-model factories are not built here but taken
 * from the enclosing activity's component, so a fragment's default factory comes from its
 * activity. The constructor only stores its three arguments, so nothing is resolved until an
 * inject method or the factory getter runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.activities.onboarding.OnboardingFragment_GeneratedInjector;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment_GeneratedInjector;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment_GeneratedInjector;
import com.selsanex.ui.fragments.onboarding.nolibrarycard.NoLibraryCardFragment;
import com.selsanex.ui.fragments.onboarding.nolibrarycard.NoLibraryCardFragment_GeneratedInjector;

import com.selsanex.ui.fragments.consortiamembers.MembersFragment;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment_GeneratedInjector;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment_GeneratedInjector;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment_GeneratedInjector;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment_GeneratedInjector;
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment_GeneratedInjector;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment_GeneratedInjector;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment_GeneratedInjector;
import com.selsanex.ui.fragments.pushnotification.PushNotificationPermissionDialogFragment;
import com.selsanex.ui.fragments.pushnotification.PushNotificationPermissionDialogFragment_GeneratedInjector;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment_GeneratedInjector;
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment;
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment_GeneratedInjector;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment_GeneratedInjector;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment_GeneratedInjector;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.checkout.CheckoutFragment_GeneratedInjector;
import com.selsanex.ui.fragments.checkout.rfidcheckout.checkout.RFIDCheckoutFragment;
import com.selsanex.ui.fragments.checkout.rfidcheckout.checkout.RFIDCheckoutFragment_GeneratedInjector;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment_GeneratedInjector;

import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment_GeneratedInjector;
import com.selsanex.ui.fragments.settings.interaction.notificationsettings.NotificationSettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment_GeneratedInjector;
import com.selsanex.ui.fragments.settings.interaction.notificationsettings.NotificationSettingsFragment_GeneratedInjector;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment_GeneratedInjector;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment_GeneratedInjector;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment_GeneratedInjector;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment_GeneratedInjector;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment_GeneratedInjector;
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment;
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * One fragment's component. Fragments read their singletons through singletonComponent; each Hilt
 * fragment's injector joins it as the fragment comes into the build.
 */
public final class FragmentComponentImpl implements FragmentComponent, dagger.hilt.internal.GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        OnboardingFragment_GeneratedInjector,
        NoLibraryCardFragment_GeneratedInjector,
        ForgotPasswordFragment_GeneratedInjector,
        ForgotPasswordSuccessFragment_GeneratedInjector,
        LoginFragment_GeneratedInjector,
        AppVersionFragment_GeneratedInjector,
        com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment_GeneratedInjector,
        LibraryMessageDetailFragment_GeneratedInjector,
        BorrowingFragment_GeneratedInjector,
        MyShelvesFragment_GeneratedInjector,
        SavedSearchFragment_GeneratedInjector,
        LocationsFragment_GeneratedInjector,
        LocationFilterFragment_GeneratedInjector,
        EventsFilterFragmentGeneratedInjector,
        ExploreFilterFragmentGeneratedInjector,
        MembersFragment_GeneratedInjector,
        PushNotificationPermissionDialogFragment_GeneratedInjector,
        WebViewFragment_GeneratedInjector,
        SearchFragment_GeneratedInjector,
        LibraryMessageListFragment_GeneratedInjector,
        CheckoutFragment_GeneratedInjector,
        RFIDCheckoutFragment_GeneratedInjector,
        CheckedOutFragment_GeneratedInjector,
        CheckoutFinishFragment_GeneratedInjector,
        CardFragment_GeneratedInjector,
        LibraryCardOptionsFragment_GeneratedInjector,
        BarcodeScannerFragment_GeneratedInjector,
        SettingsFragment_GeneratedInjector,
        FeedbackInputFragment_GeneratedInjector,
        PreferredLocationsFragment_GeneratedInjector,
        PreferredLocationFragment_GeneratedInjector,
        FeedbackInputSuccessFragment_GeneratedInjector,
        FeedbackListFragment_GeneratedInjector,
        AboutAppFragment_GeneratedInjector,
        UnregisterAccountFragment_GeneratedInjector,
        LocationDetailFragment_GeneratedInjector,
        WebContentFragmentInjector,
        CheckoutErrorFragmentInjector,
        RFIDCheckoutErrorFragmentInjector,
        CheckoutHelpFragmentInjector,
        NotificationSettingsFragment_GeneratedInjector,
        SettingsWebViewFragment_GeneratedInjector,
        BibActionSheetFragmentGeneratedInjector {
    // Supplies the application-wide objects the inject methods below read: the user-session
    // provider and the logout utility.
    public final AppServiceModule singletonComponent;
    // Read only to hand over the activity's view-model factory, so all fragments under one
    // activity get their factories from the same source.
    public final ActivityComponentImpl activityComponent;
    // The fragment this component was created for; the inject methods take their fragment as an
    // argument instead of reading this field.
    public final Fragment fragment;

    // The arguments are stored as given, with no null checks. A null value surfaces only when a
    // method that reads it runs.
    public FragmentComponentImpl(AppServiceModule singletonComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    // Delegates instead of creating a factory of its own, so fragment view models are resolved
    // through whatever the activity's component returns.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A null activityComponent throws here, at the first view-model request, not at
        // construction.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Hilt calls this for the onboarding fragment, and the empty body sets nothing. Every injector
    // interface in the implements list needs a matching method like this, so adding a fragment
    // type means adding both, or the class will not compile.
    @Override
    public void injectOnboardingFragment(OnboardingFragment fragment) {
    }

    // The no-library-card injector interface requires this method; nothing is assigned, so the
    // fragment gets no dependencies from this component.
    @Override
    public void injectNoLibraryCardFragment(NoLibraryCardFragment fragment) {
    }

    // Left empty, so the PIN-reset fragment receives nothing from this component.
    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
    }

    // Nothing is set on the PIN-reset success fragment here.
    @Override
    public void injectForgotPasswordSuccessFragment(ForgotPasswordSuccessFragment fragment) {
    }

    // The body is empty, so the sign-in fragment is given nothing, but the method must stay to
    // satisfy its injector interface.
    @Override
    public void injectLoginFragment(LoginFragment fragment) {
    }

    @Override
    public void injectCustomizeHomeScreenFragment(com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment fragment) {
        // The customisation screen has no injected fields.
    }

    @Override
    public void injectAppVersionFragment(AppVersionFragment fragment) {
        // The version page has no injected fields.
    }

    @Override
    public void injectLibraryMessageDetailFragment(LibraryMessageDetailFragment fragment) {
        // The message detail has no injected fields.
    }

    @Override
    public void injectWebContentFragment(com.selsanex.ui.fragments.webcontent.WebContentFragment fragment) {
        // The web content feeds have no injected fields.
    }

    @Override
    public void injectCheckoutErrorFragment(com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment fragment) {
        // The checkout error page has no injected fields.
    }

    @Override
    public void injectRFIDCheckoutErrorFragment(com.selsanex.ui.fragments.checkout.error.RFIDCheckoutErrorFragment fragment) {
        // The RFID checkout error page has no injected fields.
    }

    @Override
    public void injectCheckoutHelpFragment(com.selsanex.ui.fragments.checkout.rfidcheckout.help.CheckoutHelpFragment fragment) {
        // The RFID checkout's help has no injected fields.
    }

    @Override
    public void injectBorrowingFragment(BorrowingFragment fragment) {
        // The borrowing tab has no injected fields.
    }

    @Override
    public void injectMyShelvesFragment(MyShelvesFragment fragment) {
        // Each call asks the provider for an object, and the unchecked cast throws
        // ClassCastException if that object is not a SharedPreferenceStorage.
        fragment.sharedPreferenceStorage = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
    }

    @Override
    public void injectSavedSearchFragment(SavedSearchFragment fragment) {
        // The saved searches' list has no injected fields.
    }

    @Override
    public void injectLocationsFragment(LocationsFragment fragment) {
        // The locations tab has no injected fields.
    }

    @Override
    public void injectLocationFilterFragment(LocationFilterFragment fragment) {
        // The locations' filter sheet has no injected fields.
    }

    @Override
    public void injectExploreFilterFragment(com.selsanex.ui.fragments.mainfragments.home.filters.explore.ExploreFilterFragment fragment) {
        // The explore filter screen has no injected fields.
    }

    @Override
    public void injectEventsFilterFragment(com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment fragment) {
        // The events filter screen has no injected fields.
    }

    @Override
    public void injectMembersFragment(MembersFragment fragment) {
        // The fragment's flowNavigator field is filled with the singleton component's logout
        // utility, not with an object built here.
        fragment.flowNavigator = singletonComponent.provideLogoutUtility();
    }

    @Override
    public void injectPushNotificationPermissionDialogFragment(PushNotificationPermissionDialogFragment fragment) {
        // The permission dialog has no injected fields.
    }

    // Nothing is injected into the shared web view fragment.
    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
        // The search tab has no injected fields.
    }

    @Override
    public void injectLibraryMessageListFragment(LibraryMessageListFragment fragment) {
        // This uses the same provider and cast as the shelves fragment, so both fragments receive
        // whatever storage object the provider returns.
        fragment.sharedPreferenceStorage = (SharedPreferenceStorage) singletonComponent.userSessionProvider.get();
    }

    // The RFID checkout fragment gets no injected fields from this component.
    @Override
    public void injectRFIDCheckoutFragment(RFIDCheckoutFragment fragment) {
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment fragment) {
        // The camera checkout has no injected fields.
    }

    @Override
    public void injectCheckedOutFragment(CheckedOutFragment fragment) {
        // The checked-out list has no injected fields.
    }

    @Override
    public void injectCheckoutFinishFragment(CheckoutFinishFragment fragment) {
        // The finish page has no injected fields.
    }

    @Override
    public void injectCardFragment(CardFragment fragment) {
        // A new barcode provider is created on every injection, so each card fragment instance
        // gets its own provider rather than a shared one.
        fragment.bitmapProvider = new BarcodeBitmapProvider();
    }

    @Override
    public void injectLibraryCardOptionsFragment(LibraryCardOptionsFragment fragment) {
        // The card-options sheet has no injected fields.
    }

    @Override
    public void injectBarcodeScannerFragment(BarcodeScannerFragment fragment) {
        // The barcode scanner has no injected fields.
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        // The settings screen reads its two services from singletonComponent itself.
    }

    // No fields are set on the feedback input fragment.
    @Override
    public void injectFeedbackInputFragment(FeedbackInputFragment fragment) {
    }

    @Override
    public void injectLocationDetailFragment(LocationDetailFragment fragment) {
        // The location detail screen has no injected fields.
    }

    @Override
    public void injectPreferredLocationsFragment(PreferredLocationsFragment fragment) {
        // The preferred locations screen has no injected fields.
    }

    @Override
    public void injectPreferredLocationFragment(PreferredLocationFragment fragment) {
        // The preferred location sheet has no injected fields.
    }

    // The feedback success screen is given nothing here.
    @Override
    public void injectFeedbackInputSuccessFragment(FeedbackInputSuccessFragment fragment) {
    }

    // The feedback list receives nothing from this component.
    @Override
    public void injectFeedbackListFragment(FeedbackListFragment fragment) {
    }

    // Empty, so the about-app screen gets no fields from this component.
    @Override
    public void injectAboutAppFragment(AboutAppFragment fragment) {
    }

    // The unregister-account screen has nothing injected here.
    @Override
    public void injectUnregisterAccountFragment(UnregisterAccountFragment fragment) {
    }

    // Notification settings receive nothing from this component.
    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
    }

    // The settings web view fragment gets no fields from this component.
    @Override
    public void injectSettingsWebViewFragment(SettingsWebViewFragment fragment) {
    }
}
