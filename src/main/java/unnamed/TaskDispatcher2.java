/*
 * A single ClickCallback whose call() runs one of many unrelated actions, chosen by the kind fixed
 * at construction, on payload as that action's input. Kinds 0 through 28 have their own cases, and
 * any other kind falls to the default reflection check. Each branch casts payload to the type it
 * expects, so a mismatched kind and payload fails with ClassCastException. Side-effect actions
 * return UnitValue.INSTANCE; the rest return a computed object, a boxed value or null. Any
 * throwable from a branch leaves call() unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.activities.registration.RegistrationActivity;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class TaskDispatcher2 implements ClickCallback {
    /**
     * Selects the branch of call(); values outside 0 through 28 run the default branch, which
     * expects a JvmClassResolver payload.
     */
    public final int kind;
    /**
     * The input for the chosen branch; its runtime type must match that branch's cast, for example
     * a HomeFragment for kind 3.
     */
    public final Object payload;

    public TaskDispatcher2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object call() {
        // The try spans every branch, so checked exceptions from reflection, as well as runtime
        // failures, all reach the single catch below.
        try {
            switch (kind) {
                case 0: {
                    ForgotPasswordSuccessFragment fragment = (ForgotPasswordSuccessFragment) payload;
                    // The pop target depends on how the screen was reached: arrival from the
                    // library card returns to libraryCardFragment, and any other transition
                    // returns to loginFragment2, with false passed as the second argument in both
                    // cases.
                    if (((ForgotPasswordSuccessFragmentArgs) fragment.args.getValue()).navigationTransition == NavigationTransition.FROM_LIBRARY_CARD) {
                        NavControllers.find(fragment).popBackStack(ViewIds.libraryCardFragment, false);
                    } else {
                        NavControllers.find(fragment).popBackStack(ViewIds.loginFragment2, false);
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    FrameworkSQLiteOpenHelper other = (FrameworkSQLiteOpenHelper) payload;
                    Context context = other.H;
                    String str = other.L;
                    // Builds a new FrameworkOpenHelper from the outer helper's stored context H,
                    // name L and M, giving it a fresh TypeDispatcher of kind 12 with its delegate
                    // cleared, then applies the X flag to write-ahead logging before returning it.
                    TypeDispatcher typeDispatcher = new TypeDispatcher(12);
                    typeDispatcher.delegate = null;
                    SQLiteOpenHelper sQLiteOpenHelper = new FrameworkOpenHelper(context, str, typeDispatcher, other.M);
                    sQLiteOpenHelper.setWriteAheadLoggingEnabled(other.X);
                    return sQLiteOpenHelper;
                }
                case 2: {
                    FeatureType a = ((CameraFeature) payload).getFeatureType();
                    // Maps each camera feature type to a fixed boxed Integer; for example,
                    // FPS_RANGE gives 1 and RECORDING_QUALITY gives 4, and the five listed types
                    // get the distinct values 0 to 4.
                    switch (a) {
                        case DYNAMIC_RANGE:
                            return 0;
                        case RECORDING_QUALITY:
                            return 4;
                        case FPS_RANGE:
                            return 1;
                        case VIDEO_STABILIZATION:
                            return 2;
                        case IMAGE_FORMAT:
                            return 3;
                        default:
                            // Any other feature type goes to ThrowHelper.unreachable, and null is
                            // returned only if that call comes back.
                            ThrowHelper.unreachable();
                            return null;
                    }
                }
                case 3:
                    HomeFragment.markConsortiaTooltipSeen((HomeFragment) payload);
                    return UnitValue.INSTANCE;
                case 4:
                    BibCardBinding bibCardBinding = (BibCardBinding) payload;
                    bibCardBinding.loadingView.setVisibility(8);
                    bibCardBinding.contentView.setVisibility(0);
                    return UnitValue.INSTANCE;
                case 5: {
                    Http2Connection http2Connection = (Http2Connection) payload;
                    try {
                        // Calls r on the connection's z0 field; an IOException from it is passed
                        // to f with PROTOCOL_ERROR as both error codes and the exception attached,
                        // so the branch still returns normally.
                        http2Connection.z0.r(false, 2, 0);
                    } catch (IOException e) {
                        HttpErrorCode errorCode = HttpErrorCode.PROTOCOL_ERROR;
                        http2Connection.f(errorCode, errorCode, e);
                    }
                    return UnitValue.INSTANCE;
                }
                case 6:
                    // Accepts any Scope2, such as DelegatingValueHolder, and hands only its owner
                    // context to FetchUseCase.create.
                    return FetchUseCase.create(((Scope2) payload).getOwner());
                case 7:
                    TaskState taskState = ((StateSnapshot) payload).state;
                    // True when the task has not started or has already stopped: not started gives
                    // true, started and running gives false, and started and stopped gives true.
                    return Boolean.valueOf(!taskState.isStarted() || taskState.isStopped());
                case 8: {
                    Object obj = ((ValueReference) payload).target;
                    // Yields the provider's value only when the referenced target is a
                    // ValueProvider; a null target or a target of any other type gives null.
                    ValueProvider valueProvider = obj instanceof ValueProvider ? (ValueProvider) obj : null;
                    if (valueProvider != null) {
                        return valueProvider.provide();
                    }
                    return null;
                }
                case 9:
                    // Reads the value field of the provider's current state at the moment of the
                    // call.
                    return ((StateProvider) payload).getState().value;
                case 10: {
                    LibraryCardFragment libraryCardFragment = (LibraryCardFragment) payload;

                    LibraryCardViewModel libraryCardViewModel = libraryCardFragment.getViewModel();

                    // Passes the view model's scope and a SuspendBlock built from the view model
                    // with argument 17 to BuildersKt.d; the two nulls and the final 3 are fixed
                    // arguments of that call.
                    BuildersKt.d(ViewModelScopes.getScope(libraryCardViewModel), null, null, new SuspendBlock(libraryCardViewModel, null, 17), 3);

                    return UnitValue.INSTANCE;
                }
                case 11: {
                    LibraryMessageDetailFragment libraryMessageDetailFragment = (LibraryMessageDetailFragment) payload;

                    NavigationHelper.goBack(libraryMessageDetailFragment);

                    return UnitValue.INSTANCE;
                }
                case 12: {
                    LibraryInformationSource source = (LibraryInformationSource) payload;
                    LibraryInformation libraryInformation =
                            source.libraryInformation.getValue();

                    // Returns null when either the library information or its current language tag
                    // is missing; otherwise the tag becomes a Locale.
                    if (libraryInformation != null) {
                        String languageTag = libraryInformation.getCurrentLanguageTag();
                        if (languageTag != null) {
                            // Locale.Builder rejects an ill-formed tag with
                            // IllformedLocaleException, which leaves call() through the catch
                            // block instead of yielding null.
                            return new Locale.Builder().setLanguageTag(languageTag).build();
                        }
                    }
                    return null;
                }
                case 13: {
                    LocationsFragment locationsFragment = (LocationsFragment) payload;
                    LocationsViewModel locationsViewModel = locationsFragment.getLocationsViewModel();
                    // Records the START point of the filter-location render metric before the
                    // filter fragment is built.
                    locationsViewModel.getPerformance().record(PerformanceScreen.FILTER_LOCATION,
                            PerformanceMetric.FILTERS_LOCATION_RENDER, LifecycleState.START, PlatformType.NATIVE);
                    Presenter presenter =
                            Presenter.LOCATIONS_LIST;

                    presenter.getClass();

                    LocationFilterFragment locationFilterFragment = new LocationFilterFragment();

                    Bundle bundle = new Bundle();
                    // The filter fragment receives the LOCATIONS_LIST presenter under the key
                    // presenter through the bundle passed to Z, and is then handed to h0 with the
                    // result of the locations fragment's n().
                    bundle.putSerializable("presenter", presenter);

                    locationFilterFragment.Z(bundle);

                    locationFilterFragment.h0(locationsFragment.n(), null);

                    return UnitValue.INSTANCE;
                }
                case 14: {
                    LogoutUtility logoutUtility = (LogoutUtility) payload;

                    StringsDataSource stringsDataSource = logoutUtility.stringsDataSource;

                    // Builds the logout confirmation dialog model: the title and the confirm
                    // button share the PROFILE_LOGOUT string, and the cancel button uses CANCEL.
                    String title = stringsDataSource.getString(SettingsKey.PROFILE_LOGOUT.getKey());
                    // The prompt template is filled from a single libraryName entry taken from the
                    // same strings data source.
                    String message = StringTemplates.fill(stringsDataSource,
                            SettingsKey.LOGOUT_PROMPT.getKey(),
                            MapFactory.of(new Pair[]{
                                    new Pair("libraryName",
                                            stringsDataSource.getLibraryName())
                            })
                    );
                    String positive = stringsDataSource.getString(SettingsKey.PROFILE_LOGOUT.getKey());
                    String negative = stringsDataSource.getString(SettingsKey.CANCEL.getKey());
                    return new DialogModel(16, title, message, positive, negative);
                }
                case 15:
                    return ((ManualCheckoutFragment) payload).W();
                case 16: {
                    MembersFragment membersFragment = (MembersFragment) payload;
                    ConsortiumViewModel consortiumViewModel = membersFragment.getViewModel();

                    // Follows the same pattern as kind 10, but uses the consortium view model and
                    // a ConsortiumTask built with argument 1.
                    BuildersKt.d(ViewModelScopes.getScope(consortiumViewModel), null, null, new ConsortiumTask(consortiumViewModel, null, 1), 3);

                    return UnitValue.INSTANCE;
                }
                case 17: {
                    NavBackStackEntry entry = (NavBackStackEntry) payload;
                    NavBackStackEntryImpl entryImpl = entry.k0;
                    // The saved-state handle is handed out only while the entry is on the back
                    // stack (flag i set) and its lifecycle phase is not DESTROYED; each other case
                    // goes to ErrorUtils.fail with a message naming the broken rule, and null
                    // follows only if fail returns.
                    if (entryImpl.i) {
                        if (entryImpl.j.d != LifecyclePhase.DESTROYED) {
                            // The handle is read from a HandleViewModel obtained through
                            // ConfigInterceptor.create, using the entry's a field and the factory
                            // held in m.
                            return ((HandleViewModel) ConfigInterceptor.create(entryImpl.a, (ViewModelFactory) entryImpl.m.getValue())
                                    .get(ReflectionSupport.PLATFORM.getKotlinClass(HandleViewModel.class))).handle;
                        } else {
                            ErrorUtils.fail(
                                    "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        ErrorUtils.fail(
                                "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    return null;
                }
                case 18: {
                    String link = (String) payload;
                    // Wraps the string in a DeepLink, with the other two arguments null.
                    return new DeepLink(link, null, null);
                }
                case 19: {
                    NavHostFragment navHostFragment = (NavHostFragment) payload;

                    // Builds and wires the NavController for a NavHostFragment; o() must supply a
                    // context, so an unattached fragment with a null context ends in
                    // ErrorUtils.fail in the else branch.
                    Context navHostFragmentContext = navHostFragment.o();

                    if (navHostFragmentContext != null) {

                        NavHostController navController = new NavHostController(navHostFragmentContext);

                        NavControllerImpl navBackStack = navController.b;

                        NavLifecycleObserver navControllerLifecycleObserver = navBackStack.q;

                        NavigatorProvider drawerLayoutController = navBackStack.r;

                        LifecycleOwner lifecycleOwner = navBackStack.m;
                        // When the fragment is not already the lifecycle owner, the shared
                        // observer is removed from the previous owner's lifecycle, if there is
                        // one, and added to this fragment, so it never stays registered with two
                        // owners.
                        if (navHostFragment != lifecycleOwner) {
                            if (lifecycleOwner != null) {
                                Lifecycle lifecycle = lifecycleOwner.j();
                                if (lifecycle != null) {
                                    lifecycle.f(navControllerLifecycleObserver);
                                }
                            }
                            navBackStack.m = navHostFragment;
                            navHostFragment.T0.a(navControllerLifecycleObserver);
                        }

                        ViewModelStore viewModelStore = navHostFragment.g();

                        // A different ViewModelStore may only be adopted while the back stack f is
                        // empty; otherwise the branch fails and returns null.
                        if (!ArgumentChecks.areEqual(navBackStack.n, Helpers.obtainViewModel(viewModelStore))) {
                            if (!navBackStack.f.isEmpty()) {
                                ErrorUtils.fail("ViewModelStore should be set before setGraph call");
                                return null;
                            }
                            navBackStack.n = Helpers.obtainViewModel(viewModelStore);
                        }

                        Context context1 = navHostFragment.V();
                        androidx.fragment.app.d activity1 = navHostFragment.n();
                        // Registers a dialog navigator and then a fragment navigator on provider
                        // r, both built from the fragment's V() and n().
                        DialogFragmentNavigator onBackPressedHandler = new DialogFragmentNavigator(context1, activity1);

                        drawerLayoutController.a(onBackPressedHandler);

                        Context context2 = navHostFragment.V();
                        androidx.fragment.app.d activity2 = navHostFragment.n();

                        int currentColor = navHostFragment.B0;

                        int colorValueResOrId;

                        // The fragment navigator's container id is B0, unless B0 is 0 or -1; in
                        // that case nav_host_fragment_container is used, so a B0 of 0 gives the
                        // default id.
                        if (currentColor == 0 || currentColor == -1) {
                            colorValueResOrId = NavHostViewIds.nav_host_fragment_container;
                        } else {
                            colorValueResOrId = currentColor;
                        }

                        FragmentNavigator fragmentOnAttachListener = new FragmentNavigator(context2, activity2, colorValueResOrId);
                        drawerLayoutController.a(fragmentOnAttachListener);

                        // Restores controller state saved under the fragment's navControllerState
                        // key; when nothing was saved, this whole block is skipped.
                        Bundle registeredState = ((SavedStateRegistry) navHostFragment.X0.M).h("android-support-nav:fragment:navControllerState");
                        if (registeredState != null) {
                            registeredState.setClassLoader(navHostFragmentContext.getClassLoader());
                            LinkedHashMap lastBackStackEntries = navBackStack.l;

                            Bundle navigatorState;

                            // A present navigatorState key holding a null bundle goes to
                            // StateErrors.missingKey, while an absent key just leaves d null; the
                            // other saved lists below are checked the same way.
                            if (registeredState.containsKey("android-support-nav:controller:navigatorState")) {
                                navigatorState = registeredState.getBundle("android-support-nav:controller:navigatorState");
                                if (navigatorState == null) {
                                    StateErrors.missingKey("android-support-nav:controller:navigatorState");
                                    throw null;
                                }
                            } else {
                                navigatorState = null;
                            }

                            navBackStack.d = navigatorState;

                            // The saved back stack bundles become an array in e, or null when none
                            // were saved.
                            navBackStack.e = registeredState.containsKey("android-support-nav:controller:backStack") ?
                                    (Bundle[]) BundleLists.getList(registeredState, "android-support-nav:controller:backStack").toArray(new Bundle[0])
                                    : null;

                            // The per-id back stacks restored below replace whatever l held,
                            // instead of adding to it.
                            lastBackStackEntries.clear();

                            // The id map is rebuilt only when both id lists are present, and
                            // destination ids and back stack ids are paired by position.
                            if (registeredState.containsKey("android-support-nav:controller:backStackDestIds") &&
                                    registeredState.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] backStackDestIds = registeredState.getIntArray("android-support-nav:controller:backStackDestIds");
                                int arrayIndex = 0;
                                if (backStackDestIds == null) {
                                    StateErrors.missingKey("android-support-nav:controller:backStackDestIds");
                                    throw null;
                                }
                                List backStackIds = registeredState.getStringArrayList("android-support-nav:controller:backStackIds");
                                if (backStackIds == null) {
                                    StateErrors.missingKey("android-support-nav:controller:backStackIds");
                                    throw null;
                                }
                                // For example, destIds {5, 7} with ids ["a", ""] store 5 to "a"
                                // and 7 to null in k; the ids list needs at least as many entries
                                // as destIds, or get throws.
                                for (int destId : backStackDestIds) {
                                    int i = arrayIndex + 1;
                                    Integer key = destId;
                                    // An empty saved id stands for "no id"
                                    navBackStack.k.put(key,
                                            !ArgumentChecks.areEqual(backStackIds.get(arrayIndex), "") ? (String) backStackIds.get(arrayIndex)
                                                    : null);
                                    arrayIndex = i;
                                }
                            }
                            if (registeredState.containsKey("android-support-nav:controller:backStackStates")) {
                                List<String> list = registeredState.getStringArrayList("android-support-nav:controller:backStackStates");
                                if (list == null) {
                                    StateErrors.missingKey("android-support-nav:controller:backStackStates");
                                    throw null;
                                }
                                // Each listed state id whose own key exists becomes a deque of
                                // NavBackStackEntryState, in saved order, stored under that id in
                                // l; ids without a key are skipped.
                                for (String stateId : list) {
                                    if (registeredState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                        List<Bundle> list2 = BundleLists.getList(registeredState,
                                                "android-support-nav:controller:backStackStates:" + stateId);
                                        ArrayDeque entryStates = new ArrayDeque(list2.size());
                                        for (Bundle bundle2 : list2) {
                                            entryStates.addLast(new NavBackStackEntryState(bundle2));
                                        }
                                        lastBackStackEntries.put(stateId, entryStates);
                                    }
                                }
                            }

                            boolean bl1 = registeredState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            // Stays null when the flag was never saved
                            Boolean deepLinkHandled;
                            // Reading the flag with both defaults detects a missing key: false
                            // under default false but true under default true means it was never
                            // saved, which gives null, while a saved false or true is kept as it
                            // is.
                            if (!bl1 && registeredState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                deepLinkHandled = null;
                            } else {
                                deepLinkHandled = bl1;
                            }

                            // A missing flag ends up as false in e, the same as a saved false.
                            navController.e = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                        }

                        // Registers providers so that the controller state and the graph id are
                        // written back under the same keys read above on the next save.
                        SavedStateCallback navigationState = new SavedStateCallback(4, navController);
                        ((SavedStateRegistry) navHostFragment.X0.M).A("android-support-nav:fragment:navControllerState", navigationState);

                        // A graph id found in the fragment's saved state overrides e1 before the
                        // graph is chosen.
                        Bundle b = ((SavedStateRegistry) navHostFragment.X0.M).h("android-support-nav:fragment:graphId");
                        if (b != null) {
                            navHostFragment.e1 = b.getInt("android-support-nav:fragment:graphId");
                        }

                        SavedStateCallback graphIdState = new SavedStateCallback(5, navHostFragment);
                        ((SavedStateRegistry) navHostFragment.X0.M).A("android-support-nav:fragment:graphId", graphIdState);

                        int navController1 = navHostFragment.e1;

                        CameraStateHolder h2 = navController.h;
                        // A non-zero e1 sets the graph by inflating that id with no start
                        // arguments; otherwise the graph id and startDestinationArgs come from the
                        // fragment's arguments Y, and no graph is set when there are no arguments
                        // or the id is zero.
                        if (navController1 != 0) {

                            navBackStack.q(((NavInflater) h2.getValue()).b(navController1), null);

                        } else {

                            Bundle bundle = navHostFragment.Y;

                            int i = bundle != null ? bundle.getInt("android-support-nav:fragment:graphId") : 0;

                            Bundle argsCopy = bundle != null ?
                                    bundle.getBundle("android-support-nav:fragment:startDestinationArgs")
                                    : null;

                            if (i != 0) {

                                navBackStack.q(((NavInflater) h2.getValue()).b(i), argsCopy);

                            }

                        }

                        return navController;

                    } else {
                        ErrorUtils.fail(
                                "NavController cannot be created before the fragment is attached");

                        return null;
                    }
                }
                case 20: {
                    ContentSource contentSource = (ContentSource) payload;

                    return new ContentSourceAdapter(contentSource);
                }
                case 21: {
                    OnboardingUiState onboardingUiState = (OnboardingUiState) payload;
                    // Reports one more than the number of pages, so 3 pages give 4.
                    return Integer.valueOf(
                            onboardingUiState.pages.size() + 1);
                }
                case 22: {
                    KeyedLookup keyedLookup = (KeyedLookup) payload;
                    return keyedLookup.source.lookup(keyedLookup.key);
                }
                case 23: {
                    LibraryInformationSource source = (LibraryInformationSource) payload;
                    LibraryInformation a = source.libraryInformation.getValue();
                    // Gives PIN only when the library information exists and requires a numeric
                    // password; missing information, or a flag that is false or null, gives
                    // PASSWORD.
                    return ArgumentChecks.areEqual((a != null ? a.isNumericPasswordRequired() : null),
                            Boolean.TRUE) ? CredentialType.PIN
                            : CredentialType.PASSWORD;
                }
                case 24: {
                    DirectionsHost directionsHost = (DirectionsHost) payload;
                    DirectionsSource directionsSource = directionsHost.source;
                    // Each call returns a freshly constructed Directions.
                    Directions directions = new Directions();
                    String id = directionsSource.item.id;

                    return directions;
                }
                case 25:
                    return ((PageFragment) payload).W();
                case 26: {
                    IdGenerator idGenerator = (IdGenerator) payload;

                    // Each call returns a new random UUID in its standard string form.
                    UUID randomUUID = UUID.randomUUID();

                    String uuid = randomUUID.toString();

                    return uuid;
                }
                case 27: {
                    RegistrationActivity registrationActivity = (RegistrationActivity) payload;
                    int flag = RegistrationActivity.DEFAULT_FLAG;
                    registrationActivity.onBackPressed();

                    return UnitValue.INSTANCE;
                }
                case 28: {
                    LoginViewModel loginViewModel = (LoginViewModel) payload;
                    LoginStringKey titleKey = LoginStringKey.TITLE;

                    // Looks up the login title string with the TITLE key in the view model's
                    // strings data source.
                    String title = loginViewModel.stringsDataSource.getString(titleKey.getKey());

                    return title;
                }
                default:
                    JvmClassResolver jvmClassResolver = (JvmClassResolver) payload;
                    // Checks, through the resolver's class loader, that WindowExtensionsProvider
                    // declares getWindowExtensions returning WindowExtensions; a missing class or
                    // method throws ClassNotFoundException or NoSuchMethodException, which leaves
                    // call() instead of giving FALSE.
                    Class b = jvmClassResolver.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method method = b.getDeclaredMethod("getWindowExtensions");
                    Class loadClass = jvmClassResolver.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    // TRUE needs both an exact return type match and a public method; if either
                    // fails, the result is FALSE.
                    if (method.getReturnType().equals(loadClass) && Modifier.isPublic(method.getModifiers())) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, is rethrown unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them on call()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // object is thrown; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
