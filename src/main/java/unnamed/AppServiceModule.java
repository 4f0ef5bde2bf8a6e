/*
 * Builds the app's object graph by hand from the application context and an analytics module.
 * Shared objects sit behind cached providers created in the constructor. The card repository is
 * reached through a DelegateFactory that gets its real provider only after contextHolderProvider
 * exists. The repository, API and login methods all reach the network through buildHttpClient, so
 * each call gets its own OkHttp client and Retrofit instance, whose interceptors share the cached
 * session storage from userSessionProvider. Activity-retained and service components come from
 * builder methods that hand this module to them as their parent.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.room.Room;

import com.bc.analytics.di.modules.AnalyticsManagerModule;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.SearchResultsFactory;
import com.selsanex.database.CardsDatabase;
import com.google.gson.Gson;
import com.selsanex.network.ServerSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dependency container for the app. Most provide methods construct new objects on every call. The
 * Provider fields and the lazy card repository hand out whatever their ModuleProvider resolves.
 */
public final class AppServiceModule implements dagger.hilt.internal.GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
   public final AppServiceModule self;
   /**
    * The application context that every database, credential store and repository built here is
    * made from.
    */
   public final ContextHolder contextHolder;
   public final AnalyticsManagerModule analyticsModule;
   public final Provider librarySourceProvider;
   public final Provider userSessionProvider;
   public final Provider featureFlagProvider;
   /**
    * Gives out the card repository; get() on it works only once the constructor's setDelegate call
    * has bound provider id 3.
    */
   public final DelegateFactory cardRepositoryHolder;
   public final Provider contextHolderProvider;
   public final Provider performanceSourceProvider;
   public final Provider ga4ClientProvider;
   public final Provider analyticsEngineProvider;
   public final Provider analyticsManagerProvider;
   /** The main shell's presenter (MainActivityPresenter), one for the app. */
   public final Provider presenterProvider = DoubleCheck.provider(MainActivityPresenter::new);
   /** The search screens' database (recent searches), one for the app. */
   public final Provider searchDatabaseProvider;

   public AppServiceModule(AnalyticsManagerModule analyticsModule, ContextHolder contextHolder) {
      this.self = this;
      this.contextHolder = contextHolder;
      this.analyticsModule = analyticsModule;
      // The first ModuleProvider argument selects what it builds. Ids 0 through 9 (but 5) are each
      // used exactly once across these fields, so a new provider needs an unused id.
      this.librarySourceProvider = DoubleCheck.provider(new ModuleProvider(0, 0, this));
      this.userSessionProvider = DoubleCheck.provider(new ModuleProvider(1, 0, this));
      this.featureFlagProvider = DoubleCheck.provider(new ModuleProvider(2, 0, this));
      // The holder starts empty and is bound below, after contextHolderProvider is assigned. Nothing in
      // this constructor reads it before then.
      this.cardRepositoryHolder = new DelegateFactory();
      this.contextHolderProvider = DoubleCheck.provider(new ModuleProvider(4, 0, this));
      // A get() on the holder before this line would find no delegate; from here on it forwards to
      // the cached provider with id 3.
      DelegateFactory.setDelegate(this.cardRepositoryHolder, DoubleCheck.provider(new ModuleProvider(3, 0, this)));
      // Each DoubleCheck wrapper builds its object on the first get() and returns that same object
      // afterwards, so assigning these fields creates nothing yet.
      this.performanceSourceProvider = DoubleCheck.provider(new ModuleProvider(6, 0, this));
      this.ga4ClientProvider = DoubleCheck.provider(new ModuleProvider(9, 0, this));
      this.analyticsEngineProvider = DoubleCheck.provider(new ModuleProvider(8, 0, this));
      this.analyticsManagerProvider = DoubleCheck.provider(new ModuleProvider(7, 0, this));
      // Built once, on the first get(), as the Room database named search-database from the
      // context passed to the constructor.
      this.searchDatabaseProvider = DoubleCheck.provider(() ->
         Room.databaseBuilder(contextHolder.context, com.selsanex.database.SearchDatabase.class, "search-database").build());
   }

   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder() {
         private SavedStateHandleHolder savedStateHandleHolder;

         @Override
         public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
         }

         @Override
         public ActivityRetainedComponent build() {
            // If build() is called without savedStateHandleHolder, the field is still null and is
            // passed on as null.
            return new ActivityRetainedComponentImpl(AppServiceModule.this, savedStateHandleHolder);
         }
      };
   }

   public final ContextHolder provideContextSettings() {
      Context ctx = this.contextHolder.context;
      // Returns a new holder around the same context rather than the module's own contextHolder
      // instance.
      return new ContextHolder(ctx);
   }

   public final RemoteRepository provideApiClient() {
      // The saved-search gateway; the card repository signs in again after a 401.
      return new RemoteRepository(this.buildHttpClient(), this.provideApiService(), (LibraryCardRepository)this.cardRepositoryHolder.get());
   }

   /**
    * Builds the card database with Room's builder: the four migrations up to version 5.
    * Every call creates a new database instance.
    */
   public final CardsDatabase buildCardsDatabase() {
      Context ctx = this.contextHolder.context;
      // Migrations are added in order; a later schema version needs its migration appended to this
      // list.
      return Room.databaseBuilder(ctx, CardsDatabase.class, "librarycard-database")
         .addMigrations(Migrations.FIRST, Migrations.SECOND, Migrations.THIRD, Migrations.FOURTH)
         .build();
   }

   public final CardsStorageImpl provideMultiDispatcher() {
      // The card storage over the one secure card repository (librarySourceProvider).
      return new CardsStorageImpl((SecureLibraryCardRepository)this.librarySourceProvider.get());
   }

   public final CredentialStore provideCredentialStore() {
      Context ctx = this.contextHolder.context;
      return new CredentialStore(ctx);
   }

   public final FeedbackRepositoryImpl provideAuthenticatedClient() {
      Retrofit httpClient = this.buildHttpClient();
      LibraryCardRepository repository = (LibraryCardRepository)this.cardRepositoryHolder.get();
      // provideApiService builds its own Retrofit, so the repository and its ApiService run on two
      // separate OkHttp clients with the same settings.
      ApiService service = this.provideApiService();
      FeedbackRepositoryImpl client = new FeedbackRepositoryImpl(httpClient, service, repository);
      return client;
   }

   public final Formatter provideAuthInterceptor() {
      // Each call rebuilds the whole strings chain: provideSearchDependencies,
      // provideLibraryInformationRepository, provideClientOrdered, and the buildHttpClient calls
      // beneath them.
      return new DismissActionFormatter(this.provideSearchDependencies());
   }

   public final ApiService provideApiService() {
      // Retrofit.create returns a proxy that implements the ApiService interface, on top of a
      // Retrofit built just for this call.
      Object service = this.buildHttpClient().create(ApiService.class);
      return (ApiService)service;
   }

   public final LibraryInformationRepository provideLibraryInformationRepository() {
      Context ctx = this.contextHolder.context;
      SharedPreferenceStorage session = (SharedPreferenceStorage)this.userSessionProvider.get();
      GatewayRepository cl = this.provideClientOrdered();
      // Only the session storage is shared; the GatewayRepository and its HTTP clients are new for
      // each call.
      return new LibraryInformationRepository(ctx, session, cl);
   }

   public final GatewayRepository provideClientOrdered() {
      return new GatewayRepository(this.buildHttpClient(), (SharedPreferenceStorage)this.userSessionProvider.get(), this.provideApiService(), (LibraryCardRepository)this.cardRepositoryHolder.get());
   }

   public final SessionCleanupTask provideUserAgent() {
      // This method and provideAlternateUserAgent differ only in the second argument, 0 here and 1
      // there.
      return new SessionCleanupTask((SharedPreferenceStorage)this.userSessionProvider.get(), 0);
   }

   public final LogoutUtility provideLogoutUtility() {
      SharedPreferenceStorage session = (SharedPreferenceStorage)this.userSessionProvider.get();
      StringsDataSource searchDependencies = this.provideSearchDependencies();
      LibraryCardRepository repository = (LibraryCardRepository)this.cardRepositoryHolder.get();
      CardsStorageImpl dispatcher = this.provideMultiDispatcher();
      // The five collaborators come from three sources: the cached session, card repository and
      // flag providers, plus a new strings data source and card storage made for this call.
      FeatureFlagProvider flags = (FeatureFlagProvider)this.featureFlagProvider.get();
      return new LogoutUtility(session, searchDependencies, repository, dispatcher, flags);
   }

   public final SessionCleanupTask provideAlternateUserAgent() {
      return new SessionCleanupTask((SharedPreferenceStorage)this.userSessionProvider.get(), 1);
   }

   public final PerformanceManager providePerformanceManager() {
      // The result is not kept; the first call builds the cached object behind provider id 6, and
      // later calls only return it.
      this.performanceSourceProvider.get();
      return new PerformanceManager();
   }

   public final LoginInteractor provideLoginInteractor() {
      Retrofit client = this.buildHttpClient();
      ApiService service = this.provideApiService();
      SharedPreferenceStorage session = (SharedPreferenceStorage)this.userSessionProvider.get();
      // The interactor receives the push API as a provider, made when a push call first needs it.
      Provider provider = DoubleCheck.provider(() -> client.create(PushNotificationApi.class));
      return new LoginInteractor(client, service, session, provider);
   }

   /** The login locale, read from the library's texts when a sign-in first needs it. */
   public final kotlin.Lazy<java.util.Locale> provideRequestConfig() {
      // kotlin.LazyKt.lazy synchronizes by default, so the locale tag is read at most once even
      // when several threads ask for the value.
      return kotlin.LazyKt.lazy(() -> java.util.Locale.forLanguageTag(this.provideSearchDependencies().getLocaleTag()));
   }

   public final Retrofit buildHttpClient() {
      CookieManager cookieManager = null;

      // CookieManager.getInstance throws when the WebView provider cannot be loaded; catching
      // Throwable lets the client still be built, and cookieManager then stays null when it is
      // handed to WebViewCookieManager.
      try {
         cookieManager = CookieManager.getInstance();
      } catch (Throwable t) {
         Log.e("NetworkModule", "Android System WebView unavailable; cookie store disabled", t);
      }

      SharedPreferenceStorage session = (SharedPreferenceStorage)this.userSessionProvider.get();
      AuthInterceptor authInterceptor = new AuthInterceptor((SharedPreferenceStorage)this.userSessionProvider.get());
      // The AuthInterceptor is never added to the client itself and reaches requests only through
      // AuthHeaderInterceptor.
      AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(session, authInterceptor);
      RetryInterceptor retryInterceptor = new RetryInterceptor(3);
      CookieJar cookieJar = CookieJar.NO_COOKIES;
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
      // At Level.NONE nothing is logged; the three redacted headers matter only if the level is
      // raised, and their values are then masked in the log.
      interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
      interceptor.redactHeader("Cookie");
      interceptor.redactHeader("Set-Cookie");
      interceptor.redactHeader("Authorization");
      OkHttpClient.Builder client = new OkHttpClient.Builder();
      List<Interceptor> interceptors = client.interceptors();
      client.cookieJar(cookieJar);
      // Application interceptors run in list order, so the logger sees each request before
      // AuthHeaderInterceptor changes it, and RetryInterceptor, added last, sits closest to the
      // network.
      interceptors.add(interceptor);
      interceptors.add(authHeaderInterceptor);
      interceptors.add(retryInterceptor);
      // OkHttpClient.Builder keeps only the last cookie jar it is given, so this one replaces the
      // NO_COOKIES jar set earlier.
      client.cookieJar(new WebViewCookieManager(cookieManager));
      // Connect, read, write and call timeouts are all 20 seconds.
      client.connectTimeout(20000, TimeUnit.MILLISECONDS);
      client.readTimeout(20000, TimeUnit.MILLISECONDS);
      client.writeTimeout(20000, TimeUnit.MILLISECONDS);
      // The call timeout covers the whole call, so every attempt made inside RetryInterceptor
      // draws on the same 20-second budget.
      client.callTimeout(20000, TimeUnit.MILLISECONDS);
      OkHttpClient httpClient = client.build();
      Retrofit.Builder serviceBuilder = new Retrofit.Builder();
      // The catalog.server setting points this at another server; https://api.catalog.example/
      // is the default.
      serviceBuilder.baseUrl(ServerSettings.apiBaseUrl());
      serviceBuilder.client(httpClient);
      Gson gson = new Gson();
      // A Gson with default settings, made anew for each Retrofit.
      GsonConverterFactory converter = GsonConverterFactory.create(gson);
      serviceBuilder.addConverterFactory(converter);
      return serviceBuilder.build();
   }

   public final SearchResultsFactory provideSearchResultsFactory() {
      StringsDataSource dependencies = this.provideSearchDependencies();
      // This repository is a second, separate chain beside the one inside
      // provideSearchDependencies; when it has no library information, a null message map is
      // passed on.
      LibraryInformation information = this.provideLibraryInformationRepository().getLibraryInformation();
      Map messages = information != null ? information.getLocalizedMessages() : null;
      return new SearchResultsFactory(dependencies, messages);
   }

   public final StringsDataSource provideSearchDependencies() {
      return new GatewayStringsDataSource(this.provideLibraryInformationRepository());
   }

   /**
    * Built in the same way as provideMultiDispatcher: a new storage object over the one cached
    * secure repository.
    */
   public final CardsStorageImpl provideCardStore() {
      return new CardsStorageImpl((SecureLibraryCardRepository)this.librarySourceProvider.get());
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the original throwable is thrown unchanged, checked or
      // not; the RuntimeException return type lets callers write throw rethrow(e).
      throw (T)thrown;
   }

   /** No module switches the Hilt fragments' getContext fix off (Hilt's own default). */
   @Override
   public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return java.util.Collections.emptySet();
   }

   /** What a Hilt service's component manager asks the application for. */
   @Override
   public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Passes this module on as the parent of each service component.
      return ServiceComponentImpl.builder(this);
   }
}
