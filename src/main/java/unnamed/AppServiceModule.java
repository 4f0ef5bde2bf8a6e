package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import com.bc.analytics.di.modules.AnalyticsManagerModule;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.SearchResultsFactory;
import com.selsanex.database.CardsDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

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
public final class AppServiceModule implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
   public final AppServiceModule self;
   public final ContextHolder contextHolder;
   public final AnalyticsManagerModule analyticsModule;
   public final Provider librarySourceProvider;
   public final Provider userSessionProvider;
   public final Provider featureFlagProvider;
   public final DelegateFactory cardRepositoryHolder;
   public final Provider contextHolderProvider;
   public final Provider orderedClientProvider;
   public final Provider performanceSourceProvider;
   public final Provider ga4ClientProvider;
   public final Provider analyticsEngineProvider;
   public final Provider analyticsManagerProvider;

   public AppServiceModule(AnalyticsManagerModule analyticsModule, ContextHolder contextHolder) {
      this.self = this;
      this.contextHolder = contextHolder;
      this.analyticsModule = analyticsModule;
      // The first ModuleProvider argument selects what it builds. Ids 0 through 9 are each used
      // exactly once across these fields, so a new provider needs an unused id.
      this.librarySourceProvider = DoubleCheck.provider(new ModuleProvider(0, 0, this));
      this.userSessionProvider = DoubleCheck.provider(new ModuleProvider(1, 0, this));
      this.featureFlagProvider = DoubleCheck.provider(new ModuleProvider(2, 0, this));
      // The holder starts empty and is bound below, after contextHolderProvider is assigned. Nothing in
      // this constructor reads it before then.
      this.cardRepositoryHolder = new DelegateFactory();
      this.contextHolderProvider = DoubleCheck.provider(new ModuleProvider(4, 0, this));
      DelegateFactory.setDelegate(this.cardRepositoryHolder, DoubleCheck.provider(new ModuleProvider(3, 0, this)));
      this.orderedClientProvider = DoubleCheck.provider(new ModuleProvider(5, 0, this));
      this.performanceSourceProvider = DoubleCheck.provider(new ModuleProvider(6, 0, this));
      this.ga4ClientProvider = DoubleCheck.provider(new ModuleProvider(9, 0, this));
      this.analyticsEngineProvider = DoubleCheck.provider(new ModuleProvider(8, 0, this));
      this.analyticsManagerProvider = DoubleCheck.provider(new ModuleProvider(7, 0, this));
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
            return new ActivityRetainedComponentImpl(AppServiceModule.this, savedStateHandleHolder);
         }
      };
   }

   public final ContextSettings provideContextSettings() {
      Context ctx = this.contextHolder.context;
      return new ContextSettings(ctx);
   }

   /**
    * Each call builds a new client stack. buildHttpClient runs twice here: once directly and once
    * through provideApiService.
    */
   public final ApiClient provideApiClient() {
      // Arguments go in the order client, repository, service, session. provideClientOrdered swaps
      // session and repository, and provideAuthenticatedClient sets the session afterwards, so
      // these are different ApiClient constructors.
      return new ApiClient(this.buildHttpClient(), (LibraryCardRepository)this.cardRepositoryHolder.get(), this.provideApiService(), (UserSession)this.userSessionProvider.get());
   }

   /**
    * Builds the card database by hand in the same steps a Room builder takes: executors, migration
    * checks, journal mode, the _Impl class, connection pool, auto-migration specs and type
    * converters. Most failures are reported and return null, while a missing _Impl class throws.
    * Every call creates a new database instance.
    */
   public final CardsDatabase buildCardsDatabase() {
      try {
         Context ctx = this.contextHolder.context;
         // The name is a non-blank literal, so the build branch is always taken.
         boolean nameBlank = StringUtils.isNullOrBlank("librarycard-database");
         OpenHelper foundHelper = null;
         if (!nameBlank) {
            DatabaseBuilder builder = new DatabaseBuilder(ctx);
            builder.addMigrations(Migrations.FIRST);
            builder.addMigrations(Migrations.SECOND);
            builder.addMigrations(Migrations.THIRD);
            builder.addMigrations(Migrations.FOURTH);
            // Fill in whichever executor is missing from the other one, or from the default.
            Executor queryExecutor = builder.queryExecutor;
            if (queryExecutor == null && builder.transactionExecutor == null) {
               builder.queryExecutor = builder.transactionExecutor = DefaultExecutors.DEFAULT;
            } else if (queryExecutor != null && builder.transactionExecutor == null) {
               builder.transactionExecutor = queryExecutor;
            } else if (queryExecutor == null) {
               builder.queryExecutor = builder.transactionExecutor;
            }
            // A version that is both a migration endpoint and a destructive-fallback start version
            // is rejected. The first clash found is reported and null is returned.
            LinkedHashSet migrationVersions = builder.migrationVersions;
            Set fallbackVersions = builder.destructiveFallbackVersions;
            if (!migrationVersions.isEmpty()) {
               Iterator iterator = migrationVersions.iterator();
               while (iterator.hasNext()) {
                  int version = ((Number)iterator.next()).intValue();
                  if (fallbackVersions.contains(version)) {
                     ErrorUtils.reportInvalidState(MessageFormatter.withNumber(version,
                        "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                     return null;
                  }
               }
            }
            OpenHelperFactory helperFactory = new OpenHelperFactory(20);
            // Any positive auto-close timeout ends the build with null, whether or not a name is
            // set.
            if (builder.autoCloseTimeout > 0L) {
               if (builder.name != null) {
                  ErrorUtils.reportError("Required value was null.");
                  return null;
               }
               ErrorUtils.reportError("Cannot create auto-closing database for an in-memory database.");
               return null;
            }
            JournalingMode journalMode = builder.journalMode;
            Context builderContext = builder.context;
            // AUTOMATIC is resolved here to write-ahead logging. It becomes TRUNCATE instead when
            // the device reports low RAM or no ActivityManager is available.
            if (journalMode == JournalingMode.AUTOMATIC) {
               Object systemService = builderContext.getSystemService("activity");
               ActivityManager manager;
               if (systemService instanceof ActivityManager) {
                  manager = (ActivityManager)systemService;
               } else {
                  manager = null;
               }
               if (manager != null && !manager.isLowRamDevice()) {
                  journalMode = JournalingMode.WRITE_AHEAD_LOGGING;
               } else {
                  journalMode = JournalingMode.TRUNCATE;
               }
            }
            // Both executors must be set by this point. Otherwise the build reports a missing
            // required value and returns null.
            Executor configQueryExecutor = builder.queryExecutor;
            if (configQueryExecutor != null) {
               Executor configTransactionExecutor = builder.transactionExecutor;
               if (configTransactionExecutor != null) {
                  String databaseName = builder.name;
                  MigrationRegistry migrationRegistry = builder.migrationContainer;
                  ArrayList callbacks = builder.callbacks;
                  boolean requireMigration = builder.requireMigration;
                  ArrayList typeConverters = builder.typeConverters;
                  ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                  // The arguments are positional. Keep them aligned with the DatabaseConfig
                  // constructor when adding an option.
                  DatabaseConfig config = new DatabaseConfig(builderContext, databaseName, helperFactory, migrationRegistry, callbacks, false, journalMode,
                     configQueryExecutor, configTransactionExecutor, null, requireMigration, false, fallbackVersions, null, null, null, typeConverters,
                     autoMigrationSpecs, false, null, null);
                  config.extraConfiguration = builder.extraConfiguration;
                  // The generated implementation lives next to the database class and is named <Class>_Impl.
                  Class databaseClass = ClassMapping.toJavaClass(builder.databaseClass);
                  Package pkg = databaseClass.getPackage();
                  String packageName;
                  if (pkg == null || (packageName = pkg.getName()) == null) {
                     packageName = "";
                  }
                  String canonicalName = databaseClass.getCanonicalName();
                  // Example: for class a.b.Outer.Db in package a.b, the prefix is Outer_Db and
                  // a.b.Outer_Db_Impl is loaded. A class in the default package keeps its
                  // canonical name.
                  String implPrefix = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                     .replace('.', '_');
                  String implName = implPrefix.concat("_Impl");
                  Object instance;
                  try {
                     // The class is initialised with the database class's own loader, so the
                     // implementation must be visible to that loader.
                     Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                        databaseClass.getClassLoader());
                     instance = implClass.getDeclaredConstructor().newInstance();
                  } catch (ClassNotFoundException e) {
                     String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
                        + " does not exist. Is Room annotation processor correctly configured?";
                     throw new RuntimeException(message, e);
                  } catch (IllegalAccessException e) {
                     Failures.reportFailure(MessageBuilder.appendClass(databaseClass, new StringBuilder("Cannot access the constructor ")), e);
                     return null;
                  } catch (InstantiationException e) {
                     Failures.reportFailure(MessageBuilder.appendClass(databaseClass, new StringBuilder("Failed to create an instance of ")), e);
                     return null;
                  }
                  BaseDatabase database = (BaseDatabase)instance;
                  database.extraConfiguration = config.extraConfiguration;
                  OpenDelegate openDelegate;
                  try {
                     // A database without an open delegate falls through to the legacy path at the
                     // end, and that path always throws.
                     openDelegate = database.createOpenDelegate();
                  } catch (MissingImplementationError ignored) {
                     openDelegate = null;
                  }
                  List emptyList = EmptyListHolder.INSTANCE;
                  Executor transactionExecutor = config.transactionExecutor;
                  Executor configuredQueryExecutor = config.queryExecutor;
                  List configTypeConverters = config.typeConverters;
                  List configAutoMigrationSpecs = config.autoMigrationSpecs;
                  MigrationRegistry configMigrations = config.migrationContainer;
                  Context configContext = config.context;
                  List configCallbacks = config.callbacks;
                  JournalingMode configJournalMode = config.journalMode;
                  if (openDelegate != null) {
                     MethodReference transactionReference = new MethodReference(2, database, DatabaseExtensions.class, "compatTransactionCoroutineExecute",
                        "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        1, 0, 5);
                     ConnectionManager connectionManager = new ConnectionManager();
                     connectionManager.config = config;
                     connectionManager.openDelegate = openDelegate;
                     // A null callback list is replaced by the shared empty list, so the manager
                     // never holds null.
                     connectionManager.callbacks = configCallbacks != null ? configCallbacks : emptyList;
                     String memoryName = ":memory:";
                     DatabaseDriver driver = config.driver;
                     String configName = config.name;
                     // With no driver, the SqliteHelper is wrapped as a driver and pooled under
                     // the database name, or under ":memory:" when unnamed.
                     if (driver == null) {
                        if (config.openHelperFactory == null) {
                           ErrorUtils.reportError("SQLiteManager was constructed with both null driver and open helper factory!");
                           throw null;
                        }
                        int version = openDelegate.version;
                        ConnectionCallback callback = new ConnectionCallback(connectionManager, version);
                        SqliteHelper helper = new SqliteHelper(configContext, configName, callback);
                        connectionManager.openHelper = helper;
                        HelperDriver helperDriver = new HelperDriver(helper);
                        String poolName = configName != null ? configName : memoryName;
                        connectionManager.connectionPool = new DriverConnectionPool(helperDriver, poolName, transactionReference);
                     } else {
                        connectionManager.openHelper = null;
                        Object pool;
                        // A driver that pools itself gets a DriverConnectionPool. An unnamed
                        // database gets PooledConnections with defaults. A named one gets a reader
                        // count chosen by journal mode.
                        if (driver.hasConnectionPool()) {
                           DriverWrapper wrapper = new DriverWrapper(connectionManager, driver);
                           String poolName = configName != null ? configName : memoryName;
                           pool = new DriverConnectionPool(wrapper, poolName, transactionReference);
                        } else if (configName == null) {
                           DriverWrapper wrapper = new DriverWrapper(connectionManager, driver);
                           pool = new PooledConnections(wrapper);
                        } else {
                           DriverWrapper wrapper = new DriverWrapper(connectionManager, driver);
                           int[] mapping = JournalModeMappings.$EnumSwitchMapping$0;
                           int maxReaders;
                           // The first mapped journal mode gets one reader and the second gets
                           // four. Any other mode is reported as unsupported. The next switch
                           // repeats the check for writers.
                           switch (mapping[configJournalMode.ordinal()]) {
                              case 1:
                                 maxReaders = 1;
                                 break;
                              case 2:
                                 maxReaders = 4;
                                 break;
                              default:
                                 Failures.reportUnsupported("Can't get max number of reader for journal mode '", configJournalMode);
                                 throw null;
                           }
                           switch (mapping[configJournalMode.ordinal()]) {
                              case 1:
                              case 2:
                                 pool = new PooledConnections(wrapper, configName, maxReaders);
                                 break;
                              default:
                                 Failures.reportUnsupported("Can't get max number of writers for journal mode '", configJournalMode);
                                 throw null;
                           }
                        }
                        connectionManager.connectionPool = pool;
                     }
                     // Write-ahead logging is toggled only when an open helper exists, which
                     // happens only on the no-driver path.
                     boolean walEnabled = configJournalMode == JournalingMode.WRITE_AHEAD_LOGGING;
                     OpenHelper openHelper = (OpenHelper)connectionManager.openHelper;
                     if (openHelper != null) {
                        openHelper.setWriteAheadLoggingEnabled(walEnabled);
                     }
                     database.connectionManager = connectionManager;
                     database.tracker = database.createTracker();
                     LinkedHashMap specMap = new LinkedHashMap<>();
                     Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
                     int specCount = configAutoMigrationSpecs.size();
                     boolean[] usedSpecs = new boolean[specCount];
                     // Each required spec class takes the last matching configured spec, searched
                     // backwards, so a later-added instance wins. A missing spec ends the build
                     // with null.
                     for (ClassRef specClass : (Set<ClassRef>)requiredSpecs) {
                        int index = configAutoMigrationSpecs.size() - 1;
                        findSpec: {
                           if (index >= 0) {
                              while (true) {
                                 int next = index - 1;
                                 if (specClass.isInstance(configAutoMigrationSpecs.get(index))) {
                                    usedSpecs[index] = true;
                                    break findSpec;
                                 }
                                 if (next < 0) {
                                    break;
                                 }
                                 index = next;
                              }
                           }
                           index = -1;
                        }
                        if (index >= 0) {
                           specMap.put(specClass, configAutoMigrationSpecs.get(index));
                           continue;
                        }
                        Failures.reportMissing("A required auto migration spec (", specClass.getQualifiedName(),
                           ") is missing in the database configuration.");
                        return null;
                     }
                     // Every configured spec must have been claimed above, or the build ends with
                     // null. An empty spec list passes.
                     int specIndex = configAutoMigrationSpecs.size() - 1;
                     if (specIndex >= 0) {
                        while (true) {
                           int next = specIndex - 1;
                           if (specIndex >= specCount || !usedSpecs[specIndex]) {
                              ErrorUtils.reportError("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                              return null;
                           }
                           if (next < 0) {
                              break;
                           }
                           specIndex = next;
                        }
                     }
                     // Auto migrations only fill gaps. If a start and end pair is already
                     // registered, the manually added migration is kept.
                     for (MigrationStep migration : (List<MigrationStep>)database.getAutoMigrations(specMap)) {
                        int startVersion = migration.startVersion;
                        int endVersion = migration.endVersion;
                        LinkedHashMap registered = configMigrations.migrations;
                        boolean containsKey;
                        if (registered.containsKey(startVersion)) {
                           Map targets = (Map)registered.get(startVersion);
                           if (targets == null) {
                              targets = EmptyMapHolder.INSTANCE;
                           }
                           containsKey = targets.containsKey(endVersion);
                        } else {
                           containsKey = false;
                        }
                        if (!containsKey) {
                           configMigrations.addMigration(migration);
                        }
                     }
                     // Converters follow the same rule as specs: the last matching configured
                     // instance wins. A missing required converter throws
                     // IllegalArgumentException, and an unclaimed configured converter ends the
                     // build with null.
                     LinkedHashMap requiredConverters = database.getRequiredTypeConverters();
                     boolean[] usedConverters = new boolean[configTypeConverters.size()];
                     for (Map.Entry entry : (Set<Map.Entry>)requiredConverters.entrySet()) {
                        ClassRef owner = (ClassRef)entry.getKey();
                        for (ClassRef converterClass : (List<ClassRef>)entry.getValue()) {
                           int index = configTypeConverters.size() - 1;
                           findConverter: {
                              if (index >= 0) {
                                 while (true) {
                                    int next = index - 1;
                                    if (converterClass.isInstance(configTypeConverters.get(index))) {
                                       usedConverters[index] = true;
                                       break findConverter;
                                    }
                                    if (next < 0) {
                                       break;
                                    }
                                    index = next;
                                 }
                              }
                              index = -1;
                           }
                           if (index < 0) {
                              String message = "A required type converter (" + converterClass.getQualifiedName() + ") for " + owner.getQualifiedName()
                                 + " is missing in the database configuration.";
                              throw new IllegalArgumentException(message);
                           }
                           Object converter = configTypeConverters.get(index);
                           database.typeConverters.put(converterClass, converter);
                        }
                     }
                     int converterIndex = configTypeConverters.size() - 1;
                     if (converterIndex >= 0) {
                        while (true) {
                           int next = converterIndex - 1;
                           if (!usedConverters[converterIndex]) {
                              Failures.reportUnexpected("Unexpected type converter ", configTypeConverters.get(converterIndex),
                                 ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                              return null;
                           }
                           if (next < 0) {
                              break;
                           }
                           converterIndex = next;
                        }
                     }
                     database.internalQueryExecutor = configuredQueryExecutor;
                     database.internalTransactionExecutor = new SequentialExecutor(transactionExecutor);
                     Executor internalQueryExecutor = database.internalQueryExecutor;
                     if (internalQueryExecutor == null) {
                        LateInit.throwUninitialized("internalQueryExecutor");
                        throw null;
                     }
                     // The scope combines a dispatcher over the query executor with a supervisor
                     // job. The transaction dispatcher is then added to that scope's context.
                     ScopeContext scopeContext = (database.coroutineScope = Scopes.create(Contexts.combine(ExecutorDispatchers.fromExecutor(internalQueryExecutor), Jobs.supervisor()))).context;
                     SequentialExecutor internalTransactionExecutor = database.internalTransactionExecutor;
                     if (internalTransactionExecutor == null) {
                        LateInit.throwUninitialized("internalTransactionExecutor");
                        throw null;
                     }
                     scopeContext.add(ExecutorDispatchers.fromExecutor(internalTransactionExecutor));
                     database.allowMainThreadQueries = config.allowMainThreadQueries;
                     ConnectionManager databaseManager = database.connectionManager;
                     if (databaseManager == null) {
                        LateInit.throwUninitialized("connectionManager");
                        throw null;
                     }
                     // Unwrap delegating helpers looking for the auto-closing one.
                     OpenHelper closingCandidate = (OpenHelper)databaseManager.openHelper;
                     findClosing: {
                        if (closingCandidate != null) {
                           while (true) {
                              if (closingCandidate instanceof AutoClosingHelper) {
                                 break findClosing;
                              }
                              if (!(closingCandidate instanceof DelegatingHelper)) {
                                 break;
                              }
                              closingCandidate = ((DelegatingHelper)closingCandidate).getDelegate();
                           }
                        }
                        closingCandidate = null;
                     }
                     AutoClosingHelper autoClosingHelper = (AutoClosingHelper)closingCandidate;
                     ConnectionManager currentManager = database.connectionManager;
                     if (currentManager == null) {
                        LateInit.throwUninitialized("connectionManager");
                        throw null;
                     }
                     // Unwrap delegating helpers looking for the prepackaged one.
                     OpenHelper prepackagedCandidate = (OpenHelper)currentManager.openHelper;
                     if (prepackagedCandidate != null) {
                        while (true) {
                           if (prepackagedCandidate instanceof PrepackagedHelper) {
                              foundHelper = prepackagedCandidate;
                              break;
                           }
                           if (!(prepackagedCandidate instanceof DelegatingHelper)) {
                              break;
                           }
                           prepackagedCandidate = ((DelegatingHelper)prepackagedCandidate).getDelegate();
                        }
                     }
                     PrepackagedHelper prepackagedHelper = (PrepackagedHelper)foundHelper;
                     return (CardsDatabase)database;
                  }
                  // This path is reached only when createOpenDelegate failed. It hands the
                  // configured callbacks to a ConnectionAction and then always throws
                  // MissingImplementationError, so it never returns a database.
                  new IndexedAction(15, database);
                  new MethodReference(2, database, DatabaseExtensions.class, "compatTransactionCoroutineExecute",
                     "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                     1, 0, 4);
                  ConnectionManager legacyManager = new ConnectionManager();
                  legacyManager.config = config;
                  legacyManager.openDelegate = new EmptyOpenDelegate("", -1, "");
                  legacyManager.callbacks = configCallbacks == null ? emptyList : configCallbacks;
                  ConnectionAction action = new ConnectionAction(0, legacyManager);
                  CollectionUtils.forEachItem(configCallbacks != null ? configCallbacks : emptyList, new CallbackAdapter(action));
                  throw new MissingImplementationError(0);
               }
               ErrorUtils.reportError("Required value was null.");
               return null;
            }
            ErrorUtils.reportError("Required value was null.");
            return null;
         } else {
            ErrorUtils.reportError(
               "Cannot build a database with null or empty name. " + "If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
            );
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final MultiDispatcher provideMultiDispatcher() {
      return new MultiDispatcher((LibrarySource)this.librarySourceProvider.get());
   }

   public final CredentialStore provideCredentialStore() {
      Context ctx = this.contextHolder.context;
      return new CredentialStore(ctx);
   }

   /**
    * Same wiring as provideApiClient, except the session is assigned after construction.
    */
   public final ApiClient provideAuthenticatedClient() {
      ViewBindingHolder httpClient = this.buildHttpClient();
      LibraryCardRepository repository = (LibraryCardRepository)this.cardRepositoryHolder.get();
      ApiService service = this.provideApiService();
      ApiClient client = new ApiClient(httpClient, repository, service);
      client.userSession = (UserSession)this.userSessionProvider.get();
      return client;
   }

   public final AuthInterceptor provideAuthInterceptor() {
      return new AuthInterceptor(8, this.provideSearchDependencies());
   }

   public final ApiService provideApiService() {
      Object service = this.buildHttpClient().createApiProxy(ApiService.class);
      return (ApiService)service;
   }

   public final LibraryInformationRepository provideLibraryInformationRepository() {
      Context ctx = this.contextHolder.context;
      UserSession session = (UserSession)this.userSessionProvider.get();
      ApiClient cl = this.provideClientOrdered();
      return new LibraryInformationRepository(ctx, session, cl);
   }

   public final ApiClient provideClientOrdered() {
      return new ApiClient(this.buildHttpClient(), (UserSession)this.userSessionProvider.get(), this.provideApiService(), (LibraryCardRepository)this.cardRepositoryHolder.get());
   }

   public final ViewBindingHolder provideServiceClient() {
      return new ViewBindingHolder((OrderedClient)this.orderedClientProvider.get(), (UserSession)this.userSessionProvider.get(), this.provideUserAgent(), new AuthInterceptor((UserSession)this.userSessionProvider.get()));
   }

   public final UserAgent provideUserAgent() {
      return new UserAgent((UserSession)this.userSessionProvider.get(), 0);
   }

   public final LogoutUtility provideLogoutUtility() {
      UserSession session = (UserSession)this.userSessionProvider.get();
      SearchDependencies searchDependencies = this.provideSearchDependencies();
      LibraryCardRepository repository = (LibraryCardRepository)this.cardRepositoryHolder.get();
      MultiDispatcher dispatcher = this.provideMultiDispatcher();
      FeatureFlagProvider flags = (FeatureFlagProvider)this.featureFlagProvider.get();
      return new LogoutUtility(session, searchDependencies, repository, dispatcher, flags);
   }

   public final UserAgent provideAlternateUserAgent() {
      return new UserAgent((UserSession)this.userSessionProvider.get(), 1);
   }

   public final PerformanceManager providePerformanceManager() {
      this.performanceSourceProvider.get();
      return new PerformanceManager();
   }

   public final LoginInteractor provideLoginInteractor() {
      ViewBindingHolder client = this.buildHttpClient();
      ApiService service = this.provideApiService();
      UserSession session = (UserSession)this.userSessionProvider.get();
      LazyHolder holder = this.cardRepositoryHolder;
      // The interactor receives the holder wrapped in a ProviderHelper rather than a resolved
      // repository.
      ProviderHelper provider = new ProviderHelper(Objects.requireNonNull(holder));
      return new LoginInteractor(client, service, session, provider);
   }

   /**
    * Builds a new HTTP stack on every call.
    */
   public final ViewBindingHolder buildHttpClient() {
      CookieManager cookieManager = null;

      try {
         // CookieManager.getInstance throws when the system WebView is unavailable. The failure is
         // logged, and the cookie handler is then built with null.
         cookieManager = CookieManager.getInstance();
      } catch (Throwable t) {
         Log.e("NetworkModule", "Android System WebView unavailable; cookie store disabled", t);
      }

      UserSession session = (UserSession)this.userSessionProvider.get();
      AuthInterceptor authInterceptor = new AuthInterceptor((UserSession)this.userSessionProvider.get());
      AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(session, authInterceptor);
      RetryInterceptor retryInterceptor = new RetryInterceptor(3);
      InMemoryCookieJar cookieJar = new InMemoryCookieJar();
      LoggingInterceptor interceptor = new LoggingInterceptor(LogSink.DEFAULT);
      // Logging is off. Cookie and authorization headers stay redacted if the level is ever
      // raised.
      interceptor.level = LogLevel.NONE;
      interceptor.redactHeader("Cookie");
      interceptor.redactHeader("Set-Cookie");
      interceptor.redactHeader("Authorization");
      HttpClientBuilder client = new HttpClientBuilder();
      ArrayList interceptors = client.interceptors;
      client.cookieJar = cookieJar;
      interceptors.add(interceptor);
      interceptors.add(authHeaderInterceptor);
      interceptors.add(retryInterceptor);
      client.cookieHandler = new WebViewCookieManager(cookieManager);
      // Connect, read, write and call timeouts are all 20 seconds.
      DurationChecks.check();
      client.connectTimeoutMillis = 20000;
      DurationChecks.check();
      client.readTimeoutMillis = 20000;
      DurationChecks.check();
      client.writeTimeoutMillis = 20000;
      DurationChecks.check();
      client.callTimeoutMillis = 20000;
      HttpClient httpClient = new HttpClient(client);
      MenuItemListener serviceBuilder = new MenuItemListener(9);
      serviceBuilder.baseUrl("https://api.catalog.example/");
      serviceBuilder.client = httpClient;
      Gson gson = new Gson();
      GsonConverter converter = new GsonConverter(gson);
      ((ArrayList)serviceBuilder.converterFactories).add(converter);
      return serviceBuilder.build();
   }

   public final SearchResultsFactory provideSearchResultsFactory() {
      SearchDependencies dependencies = this.provideSearchDependencies();
      LibraryInformation information = this.provideLibraryInformationRepository().getLibraryInformation();
      // With no library information, SearchResultsFactory receives null messages.
      Map messages = information != null ? information.getLocalizedMessages() : null;
      return new SearchResultsFactory(dependencies, messages);
   }

   public final SearchDependencies provideSearchDependencies() {
      return new SearchDependencies(this.contextHolder.context, (OrderedClient)this.orderedClientProvider.get(), (UserSession)this.userSessionProvider.get(), this.provideUserAgent());
   }

   public final CardStore provideCardStore() {
      // Each call builds a new database instance through buildCardsDatabase.
      CardDao dao = this.buildCardsDatabase().cardDao();
      ProvisionChecks.requireProvided(dao);
      UserSession session = (UserSession)this.userSessionProvider.get();
      return new CardStore(dao, session);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
