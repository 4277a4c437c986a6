/*
 * Acts as one Supplier per kind: get() switches on the kind set at construction and builds or
 * looks up the matching app object, pulling its dependencies from providers held by the
 * AppComponent. Repository kinds share a pattern of fetching the Room database, obtaining one DAO
 * from it, and pairing it with sync, remote or scope dependencies. Backend kinds pull named
 * plugins out of the client's plugin map and throw when a plugin is absent. Most kinds construct a
 * new object on every get(); any caching is up to the providers.
 */
package unnamed;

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
import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.auth.Auth;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.functions.Functions;
import io.github.jan.supabase.plugins.PluginManager;
import io.github.jan.supabase.postgrest.Postgrest;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class ServiceFactory implements Supplier {
    /**
     * Source of every dependency; each provider is asked at get() time, not at construction.
     */
    public final AppComponent deps;
    public final byte kind;

    /**
     * The kind is narrowed to a byte, so 256 would act as 0; only 0 to 26 avoid the AssertionError
     * in get().
     */
    public ServiceFactory(AppComponent deps, int kind) {
        this.deps = deps;
        this.kind = (byte) kind;
    }

    @Override
    public final Object get() {
        AppComponent deps = this.deps;
        switch (kind) {
            case 0: {
                AppDatabase database = (AppDatabase) deps.databaseProvider.get();
                // getClass() here acts as a null check, throwing NullPointerException before a DAO
                // is requested; the same guard recurs in the other database kinds.
                database.getClass();
                PantryDao pantryDao = database.pantryDao();
                // A null DAO stops here instead of reaching the repository.
                Objects.requireNonNull(pantryDao);
                RemoteStore remoteStore = (RemoteStore) deps.remoteStoreProvider.get();
                SyncQueue syncQueue = (SyncQueue) deps.syncQueueProvider.get();
                CoroutineScope scope = (CoroutineScope) deps.scopeProvider.get();
                return new PantryRepository(pantryDao, remoteStore, syncQueue, scope);
            }
            case 1: {
                // Builds a Room database under AppDatabase.NAME with the application context and
                // registers every migration from getALL_MIGRATIONS; each call yields a new
                // database object.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                        deps.contextModule.applicationContext, AppDatabase.class, AppDatabase.NAME);
                Migration[] migrations = MigrationsKt.getALL_MIGRATIONS();
                // The copy passes the migrations as the varargs array without handing over the
                // array getALL_MIGRATIONS returned.
                builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
                return builder.build();
            }
            case 2: {
                deps.getClass();
                // Assembles the remote store from a new client that uses the JSON codec, plus the
                // device status and the scope from their providers.
                return new RemoteStore(new RemoteStoreClient(deps.contextModule.applicationContext,
                        (JsonCodec) deps.jsonCodecProvider.get()), (DeviceStatus) deps.deviceStatusProvider.get(),
                        (CoroutineScope) deps.scopeProvider.get());
            }
            case 3:
                return new JsonCodecImpl();
            case 4:
                return new AndroidDeviceStatus(deps.contextModule.applicationContext);
            case 5: {
                // Builds a scope on the IO dispatcher with a SupervisorJob that has no parent, so
                // one failed child job does not cancel its siblings or the scope.
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Objects.requireNonNull(dispatcher);
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
            }
            case 6:
                return new SyncQueueImpl();
            case 7:
                return SupabaseBackend.create(deps.contextModule.applicationContext);
            case 8:
                return new DeviceInfo(deps.contextModule.applicationContext);
            case 9:
                return new LocalFileStore(deps.contextModule.applicationContext, (JsonCodec) deps.jsonCodecProvider.get());
            case 10:
                return new TimeProvider();
            case 11: {
                // Each call makes a new ErrorLogger for the repository, while gateway, profile,
                // session and local data come from providers.
                return new AuthRepository((AuthGateway) deps.authGatewayProvider.get(),
                        (ProfileRepository) deps.profileGatewayProvider.get(),
                        (SessionStore) deps.sessionStoreProvider.get(), (LocalUserData) deps.localUserDataProvider.get(),
                        new ErrorLogger(), (CoroutineScope) deps.scopeProvider.get());
            }
            case 12:
                return new AuthGateway(deps.contextModule.applicationContext, (Auth) deps.authProvider.get(),
                        (Functions) deps.functionsProvider.get());
            case 13: {
                // Reads the Auth plugin from the backend client through AuthKt.getAuth.
                return AuthKt.getAuth((SupabaseClient) deps.backendClientProvider.get());
            }
            case 14: {
                SupabaseClient client = (SupabaseClient) deps.backendClientProvider.get();
                client.getClass();
                PluginManager pluginManager = client.getPluginManager();
                Map installed = pluginManager.getInstalledPlugins();
                // Plugins are looked up by map key, so this succeeds only when the client
                // registered Functions under "functions".
                Object plugin = installed.get("functions");
                // The entry for "functions" is returned only if it is a FunctionsPlugin; if it is
                // missing or of another type, an IllegalStateException is thrown.
                Functions functions = (Functions) (!(plugin instanceof Functions) ? null : plugin);
                if (functions != null) {
                    return functions;
                }
                throw new IllegalStateException("Plugin functions not installed or not of type "
                        + Reflection.getOrCreateKotlinClass(Functions.class).getSimpleName()
                        + ". Consider installing " + Reflection.getOrCreateKotlinClass(Functions.class).getSimpleName()
                        + " within your SupabaseClientBuilder");
            }
            case 15:
                // Profile reads go through the Postgrest plugin from restProvider.
                return new ProfileRepository((Postgrest) deps.restProvider.get());
            case 16: {
                SupabaseClient client = (SupabaseClient) deps.backendClientProvider.get();
                client.getClass();
                PluginManager pluginManager = client.getPluginManager();
                Map installed = pluginManager.getInstalledPlugins();
                Object plugin = installed.get("rest");
                // Same rule as kind 14: anything other than a Postgrest plugin under "rest" throws.
                Postgrest rest = (Postgrest) (!(plugin instanceof Postgrest) ? null : plugin);
                if (rest != null) {
                    return rest;
                }
                throw new IllegalStateException("Plugin rest not installed or not of type "
                        + Reflection.getOrCreateKotlinClass(Postgrest.class).getSimpleName() + ". Consider installing "
                        + Reflection.getOrCreateKotlinClass(Postgrest.class).getSimpleName() + " within your SupabaseClientBuilder");
            }
            case 17:
                return new UserSessionManager(deps.contextModule.applicationContext);
            case 18: {
                AppDatabase database = (AppDatabase) deps.databaseProvider.get();
                CoroutineDispatcher scheduler = Dispatchers.getIO();
                Objects.requireNonNull(scheduler);
                // Local user data pairs the database itself, not a DAO, with the IO dispatcher.
                return new RoomLocalUserData(database, scheduler);
            }
            case 19: {
                AppDatabase shopDb = (AppDatabase) deps.databaseProvider.get();
                shopDb.getClass();
                ShoppingDao shoppingDao = shopDb.shoppingDao();
                Objects.requireNonNull(shoppingDao);
                // Shopping is the only DAO-backed kind besides pantry that also receives the
                // remote store.
                return new ShoppingRepository(shoppingDao, (RemoteStore) deps.remoteStoreProvider.get(),
                        (SyncQueue) deps.syncQueueProvider.get(), (CoroutineScope) deps.scopeProvider.get());
            }
            case 20: {
                AppDatabase savedDb = (AppDatabase) deps.databaseProvider.get();
                savedDb.getClass();
                SavedDao savedDao = savedDb.savedDao();
                Objects.requireNonNull(savedDao);
                // Saved items get the sync queue and scope but no remote store.
                return new SavedRepository(savedDao, (SyncQueue) deps.syncQueueProvider.get(),
                        (CoroutineScope) deps.scopeProvider.get());
            }
            case 21: {
                AppDatabase kvDb = (AppDatabase) deps.databaseProvider.get();
                kvDb.getClass();
                KvDao kvDao = kvDb.kvDao();
                Objects.requireNonNull(kvDao);
                // KvRepository needs only its DAO and a scope, with no sync queue.
                return new KvRepository(kvDao, (CoroutineScope) deps.scopeProvider.get());
            }
            case 22: {
                AppDatabase cookLogDb = (AppDatabase) deps.databaseProvider.get();
                cookLogDb.getClass();
                CookLogDao cookLogDao = cookLogDb.cookLogDao();
                Objects.requireNonNull(cookLogDao);
                // Like saved items, cook logs get the sync queue and scope without a remote store.
                return new CookLogRepository(cookLogDao, (SyncQueue) deps.syncQueueProvider.get(),
                        (CoroutineScope) deps.scopeProvider.get());
            }
            case 23:
                // PreferenceStore receives the same JSON codec provider as the remote client and
                // the file store.
                return new PreferenceStore(deps.contextModule.applicationContext, (JsonCodec) deps.jsonCodecProvider.get());
            case 24:
                // FeedRepository pairs the Postgrest plugin with the Auth plugin.
                return new FeedRepository((Postgrest) deps.restProvider.get(), (Auth) deps.authProvider.get());
            case 25:
                return new LocalCache(deps.contextModule.applicationContext);
            case 26: {
                AppDatabase mealPlanDb = (AppDatabase) deps.databaseProvider.get();
                mealPlanDb.getClass();
                MealPlanDao mealPlanDao = mealPlanDb.mealPlanDao();
                Objects.requireNonNull(mealPlanDao);
                // MealPlanRepository, like KvRepository, takes only its DAO and a scope.
                return new MealPlanRepository(mealPlanDao, (CoroutineScope) deps.scopeProvider.get());
            }
            default:
                // The unmatched kind becomes the error message, so a kind of 27 reports 27.
                throw new AssertionError(kind);
        }
    }
}
