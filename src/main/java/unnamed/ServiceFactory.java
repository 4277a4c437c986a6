package unnamed;

import android.content.Context;

import id.selnoren.app.data.local.AppDatabase;
import id.selnoren.app.data.local.CookLogDao;
import id.selnoren.app.data.local.KvDao;
import id.selnoren.app.data.local.LocalUserData;
import id.selnoren.app.data.local.MealPlanDao;
import id.selnoren.app.data.local.MigrationsKt;
import id.selnoren.app.data.local.PantryDao;
import id.selnoren.app.data.local.RoomLocalUserData;
import id.selnoren.app.data.local.SavedDao;
import id.selnoren.app.data.local.SessionStore;
import id.selnoren.app.data.local.ShoppingDao;
import id.selnoren.app.data.local.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * Builds the dependency chosen by kind each time get is called, taking its inputs from the
 * providers on deps.
 */
public final class ServiceFactory implements Supplier {
    public final AppComponent deps;
    public final byte kind;

    public ServiceFactory(AppComponent deps, int kind) {
        this.deps = deps;
        // Narrowed to byte; only kinds 0 to 26 are handled, and any other value throws from get.
        this.kind = (byte) kind;
    }

    @Override
    public final Object get() {
        AppComponent deps = this.deps;
        switch (kind) {
            case 0: {
                AppDatabase database = (AppDatabase) deps.databaseProvider.get();
                // Calling getClass dereferences the provider result, so a null fails here with
                // NullPointerException.
                database.getClass();
                PantryDao pantryDao = database.pantryDao();
                // A null DAO stops here instead of reaching the repository.
                InjectSupport.checkNotNull(pantryDao);
                RemoteStore remotePlaceholder = (RemoteStore) deps.remoteStoreProvider.get();
                SyncQueue syncQueue = (SyncQueue) deps.syncQueueProvider.get();
                AppScope sessionManager = (AppScope) deps.scopeProvider.get();
                return new PantryRepository(pantryDao, remotePlaceholder, syncQueue, sessionManager);
            }
            case 1: {
                DatabaseBuilder roomDb = InjectSupport.databaseBuilder(deps.contextModule.applicationContext,
                        AppDatabase.class, "selnoren_database");
                SchemaMigration[] migrations = MigrationsKt.getALL_MIGRATIONS();
                // The builder gets a copy of the migrations array, not the array returned by
                // getALL_MIGRATIONS.
                roomDb.addMigrations((SchemaMigration[]) Arrays.copyOf(migrations, migrations.length));
                return (AppDatabase) roomDb.build();
            }
            case 2: {
                deps.getClass();
                Context context = deps.contextModule.applicationContext;
                JsonCodec json = (JsonCodec) deps.jsonCodecProvider.get();
                return new RemoteStore(new RemoteStoreClient(context, json), (DeviceStatus) deps.deviceStatusProvider.get(),
                        (AppScope) deps.scopeProvider.get());
            }
            case 3:
                return new JsonCodecImpl();
            case 4: {
                Context appCtx = deps.contextModule.applicationContext;
                return new AndroidDeviceStatus(appCtx);
            }
            case 5: {
                TaskDispatcher dispatcher = TaskDispatchers.io;
                InjectSupport.checkNotNull(dispatcher);
                // The scope runs on the io dispatcher under a supervisor job, so one failed child
                // does not cancel the others.
                return ScopeFactory.create(Objects2.plus(JobFactory.supervisorJob(), dispatcher));
            }
            case 6:
                return new SyncQueueImpl();
            case 7: {
                TimeSpanCompanion timeSpanCompanion = TimeSpan.Companion;
                TimeScale seconds = TimeScale.SECONDS;
                // This 10-second value becomes the request timeout in the ClientSettings built
                // near the end.
                long requestTimeout = TimeSpans.of(10, seconds);
                ClientConfigLambda ws = new ClientConfigLambda((byte) 11);
                JsonFormat httpClient = JsonFormats.build(new ClientConfigLambda((byte) 12));
                new JsonSerializerAdapter(httpClient);
                IoScheduler dispatcher = SchedulerDefaults.io;
                ClientSerializer.Companion.getClass();
                ClientSerializer serializer = (ClientSerializer) ClientSerializer.lazyInstance.getValue();
                ArrayList plugins = new ArrayList<>();
                LinkedHashMap pluginSerializers = new LinkedHashMap<>();
                String supabaseUrl = "https://backend.example";
                // The URL must not already carry a module endpoint path
                String endpointSuffix = "realtime/v1";
                // Checks the module paths in a fixed order; endpointSuffix ends up as the first
                // one found, or null if the URL holds none.
                if (TextSearch.contains(supabaseUrl, endpointSuffix, false)) {
                } else {
                    endpointSuffix = "auth/v1";
                    if (TextSearch.contains(supabaseUrl, endpointSuffix, false)) {
                    } else {
                        endpointSuffix = "storage/v1";
                        if (TextSearch.contains(supabaseUrl, endpointSuffix, false)) {
                        } else {
                            endpointSuffix = "rest/v1";
                            if (TextSearch.contains(supabaseUrl, endpointSuffix, false)) {
                            } else {
                                endpointSuffix = null;
                            }
                        }
                    }
                }
                // If the URL holds a module path, it is passed to UrlMessages.report and null is
                // returned instead of a client.
                if (endpointSuffix != null) {
                    UrlMessages.report(endpointSuffix, "), supabase-kt handles the url endpoints. If you want to use a custom url for a module, specify it within their builder but that's not necessary for normal Supabase projects",
                            "The Supabase URL should not contain (");
                    return null;
                } else {
                    boolean secure = !TextPrefix.startsWith(supabaseUrl, "http://", false);
                    AuthCompanion authCompanion = AuthPlugin.Companion;
                    FunctionOne authSetup = new SetupLambda((byte) 23);
                    authCompanion.getClass();
                    AuthConfig authConfig = new AuthConfig();
                    TimeSpanCompanion authTimeSpanCompanion = TimeSpan.Companion;
                    authConfig.refreshMargin = TimeSpans.of(10, seconds);
                    authConfig.alwaysRefresh = true;
                    authConfig.loadFromStorage = true;
                    authConfig.saveToStorage = true;
                    authConfig.flow = AuthFlow.IMPLICIT;
                    authConfig.lifecycleCallbacks = true;
                    SessionSettings.Companion.getClass();
                    authConfig.sessionSettings = SessionSettingsDefaults.DEFAULT;
                    authConfig.handleDeeplinks = true;
                    int platformVersion = PlatformInfo.version;
                    LinkHandling.Companion.getClass();
                    authConfig.linkHandling = LinkHandlers.DEFAULT;
                    // The setup lambda runs after the defaults above, so any value it sets
                    // replaces them.
                    authSetup.invoke(authConfig);
                    // The LinkedHashMap keeps the order in which plugins are added: auth, then
                    // rest, then functions.
                    pluginSerializers.put(AuthCompanion.PLUGIN_KEY, new PluginInstallerLambda(authCompanion, authConfig, (byte) 19));

                    RestCompanion restCompanion = RestPlugin.Companion;
                    restCompanion.getClass();
                    NamingStrategy.Companion.getClass();
                    TimeSpanCompanion restTimeSpanCompanion = TimeSpan.Companion;
                    long restTimeout = TimeSpans.of(30, seconds);
                    RestConfig restConfig = new RestConfig();
                    restConfig.defaultSchema = "public";
                    restConfig.namingStrategy = NamingStrategies.IDENTITY;
                    restConfig.requestTimeout = restTimeout;
                    // The keys "rest" and "functions" must match the lookups in kinds 16 and 14.
                    pluginSerializers.put("rest", new PluginInstallerLambda(restCompanion, restConfig, (byte) 19));

                    FunctionsCompanion functions = FunctionsPlugin.Companion;
                    functions.getClass();
                    FunctionsConfig functionsConfig = new FunctionsConfig();
                    functionsConfig.region = FunctionRegion.ANY;
                    plugins.add(new PluginHookLambda((byte) 20));
                    pluginSerializers.put("functions", new PluginInstallerLambda(functions, functionsConfig, (byte) 19));
                    JsonFormat functionsHttpClient = JsonFormats.build(new SetupLambda((byte) 24));
                    JsonSerializerAdapter ktor12 = new JsonSerializerAdapter(functionsHttpClient);
                    String supabaseUrlFunc = (String) ListAccess.last(TextSearch.split(supabaseUrl, new String[]{"//"}));
                    NetworkSettings supabaseAuth = new NetworkSettings(ws);
                    ClientSettings supabaseRealtime = new ClientSettings(secure, plugins, requestTimeout);
                    return new BackendClientImpl(new ClientConfig(supabaseUrlFunc, supabaseAuth, supabaseRealtime, ktor12,
                            dispatcher, pluginSerializers, serializer));
                }
            }
            case 8: {
                Context ctx = deps.contextModule.applicationContext;
                return new DeviceInfo(ctx);
            }
            case 9: {
                Context ctx = deps.contextModule.applicationContext;
                return new LocalFileStore(ctx, (JsonCodec) deps.jsonCodecProvider.get());
            }
            case 10:
                return new TimeProvider();
            case 11: {
                UserRepository.Companion.getClass();
                return new UserRepository((AuthGateway) deps.authGatewayProvider.get(),
                        (ProfileGateway) deps.profileGatewayProvider.get(),
                        (SessionStore) deps.sessionStoreProvider.get(), (LocalUserData) deps.localUserDataProvider.get(),
                        (JsonCodec) deps.jsonCodecProvider.get(), (AppScope) deps.scopeProvider.get());
            }
            case 12: {
                Context appCtx = deps.contextModule.applicationContext;
                return new RemoteAuthGateway(appCtx, (AuthPlugin) deps.authProvider.get(),
                        (FunctionsPlugin) deps.functionsProvider.get());
            }
            case 13: {
                return AuthExtensions.authOf((BackendClient) deps.backendClientProvider.get());
            }
            case 14: {
                BackendClient client = (BackendClient) deps.backendClientProvider.get();
                client.getClass();
                PluginManager pluginManager = ((BackendClientImpl) client).pluginManager;
                FunctionsCompanion functionsCompanion = FunctionsPlugin.Companion;
                LinkedHashMap installed = pluginManager.installedPlugins;
                functionsCompanion.getClass();
                Object plugin = installed.get("functions");
                // The entry for "functions" is returned only if it is a FunctionsPlugin; if it is
                // missing or of another type, the error is reported and null is returned.
                FunctionsPlugin functions = (FunctionsPlugin) (!(plugin instanceof FunctionsPlugin) ? null : plugin);
                if (functions != null) {
                    return functions;
                }
                ReflectionFactory reflection = ReflectionHolder.factory;
                PluginMessages.report("Plugin functions not installed or not of type ",
                        reflection.kotlinClassOf(FunctionsPlugin.class).displayName(),
                        ". Consider installing ", reflection.kotlinClassOf(FunctionsPlugin.class).displayName(),
                        " within your SupabaseClientBuilder");
                return null;
            }
            case 15:
                return new RemoteProfileGateway((RestPlugin) deps.restProvider.get());
            case 16: {
                BackendClient client = (BackendClient) deps.backendClientProvider.get();
                client.getClass();
                PluginManager pluginManager = ((BackendClientImpl) client).pluginManager;
                RestCompanion restCompanion = RestPlugin.Companion;
                LinkedHashMap installed = pluginManager.installedPlugins;
                restCompanion.getClass();
                Object plugin = installed.get("rest");
                // Same rule as kind 14: anything other than a RestPlugin under "rest" is reported
                // and gives null.
                RestPlugin rest = (RestPlugin) (!(plugin instanceof RestPlugin) ? null : plugin);
                if (rest != null) {
                    return rest;
                }
                ReflectionFactory reflection = ReflectionHolder.factory;
                PluginMessages.report("Plugin rest not installed or not of type ",
                        reflection.kotlinClassOf(RestPlugin.class).displayName(), ". Consider installing ",
                        reflection.kotlinClassOf(RestPlugin.class).displayName(), " within your SupabaseClientBuilder");
                return null;
            }
            case 17: {
                Context context = deps.contextModule.applicationContext;
                return new UserSessionManager(context);
            }
            case 18: {
                AppDatabase database = (AppDatabase) deps.databaseProvider.get();
                TaskDispatcher ioDispatcher = TaskDispatchers.io;
                IoScheduler scheduler = IoScheduler.INSTANCE;
                // The IO scheduler must be non-null before RoomLocalUserData receives it.
                InjectSupport.checkNotNull(scheduler);
                return new RoomLocalUserData(database, scheduler);
            }
            case 19: {
                ShoppingRepository.Companion.getClass();
                AppDatabase shopDb = (AppDatabase) deps.databaseProvider.get();
                shopDb.getClass();
                ShoppingDao shoppingDao = shopDb.shoppingDao();
                InjectSupport.checkNotNull(shoppingDao);
                return new ShoppingRepository(shoppingDao, (RemoteStore) deps.remoteStoreProvider.get(),
                        (SyncQueue) deps.syncQueueProvider.get(), (AppScope) deps.scopeProvider.get());
            }
            case 20: {
                AppDatabase savedDb = (AppDatabase) deps.databaseProvider.get();
                savedDb.getClass();
                SavedDao savedDao = savedDb.savedDao();
                InjectSupport.checkNotNull(savedDao);
                return new SavedRepository(savedDao, (SyncQueue) deps.syncQueueProvider.get(),
                        (AppScope) deps.scopeProvider.get());
            }
            case 21: {
                AppDatabase kvDb = (AppDatabase) deps.databaseProvider.get();
                kvDb.getClass();
                KvDao kvDao = kvDb.kvDao();
                InjectSupport.checkNotNull(kvDao);
                return new KvRepository(kvDao, (AppScope) deps.scopeProvider.get());
            }
            case 22: {
                AppDatabase cookLogDb = (AppDatabase) deps.databaseProvider.get();
                cookLogDb.getClass();
                CookLogDao cookLogDao = cookLogDb.cookLogDao();
                InjectSupport.checkNotNull(cookLogDao);
                return new CookLogRepository(cookLogDao, (SyncQueue) deps.syncQueueProvider.get(),
                        (AppScope) deps.scopeProvider.get());
            }
            case 23: {
                Object storeDefaults = PreferenceStore.defaults;
                Context ctx = deps.contextModule.applicationContext;
                return new PreferenceStore(ctx, (JsonCodec) deps.jsonCodecProvider.get());
            }
            case 24:
                return new RemoteCatalog((RestPlugin) deps.restProvider.get(), (AuthPlugin) deps.authProvider.get());
            case 25: {
                Context appCtx = deps.contextModule.applicationContext;
                return new LocalCache(appCtx);
            }
            case 26: {
                AppDatabase mealPlanDb = (AppDatabase) deps.databaseProvider.get();
                mealPlanDb.getClass();
                MealPlanDao mealPlanDao = mealPlanDb.mealPlanDao();
                InjectSupport.checkNotNull(mealPlanDao);
                return new MealPlanRepository(mealPlanDao, (AppScope) deps.scopeProvider.get());
            }
            default:
                // The unknown kind value is carried in the AssertionError.
                throw new AssertionError(kind);
        }
    }
}
