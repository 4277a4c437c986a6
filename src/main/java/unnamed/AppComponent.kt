package unnamed

import android.app.Application
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import id.selnoren.app.MainActivity
import id.selnoren.app.SelnorenApplication
import id.selnoren.app.data.local.SessionStore
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import java.util.function.Supplier

/**
 * The app's object graph: each of ServiceFactory's kinds is built once, on first use, and so are
 * the injection targets that have no kind. The application holds one ([InjectedApplication.component]).
 */
class AppComponent(context: Context) {
    @JvmField val contextModule = ContextModule(context.applicationContext)
    private val kinds = Array(27) { kind -> lazy { ServiceFactory(this, kind).get() } }
    private fun provider(kind: Int) = Supplier<Any> { kinds[kind].value }

    // The provider fields ServiceFactory reads.
    @JvmField val databaseProvider = provider(1)
    @JvmField val remoteStoreProvider = provider(2)
    @JvmField val jsonCodecProvider = provider(3)
    @JvmField val deviceStatusProvider = provider(4)
    @JvmField val scopeProvider = provider(5)
    @JvmField val syncQueueProvider = provider(6)
    @JvmField val backendClientProvider = provider(7)
    @JvmField val authGatewayProvider = provider(12)
    @JvmField val authProvider = provider(13)
    @JvmField val functionsProvider = provider(14)
    @JvmField val profileGatewayProvider = provider(15)
    @JvmField val restProvider = provider(16)
    @JvmField val sessionStoreProvider = provider(17)
    @JvmField val localUserDataProvider = provider(18)

    // What the app's classes and screens take from the graph.
    val pantryRepository get() = kinds[0].value as PantryRepository
    val remoteStore get() = kinds[2].value as RemoteStore
    val scope get() = kinds[5].value as CoroutineScope
    val supabaseClient get() = kinds[7].value as SupabaseClient
    val authRepository get() = kinds[11].value as AuthRepository
    val sessionStore get() = kinds[17].value as SessionStore
    val shoppingRepository get() = kinds[19].value as ShoppingRepository
    val preferenceStore get() = kinds[23].value as PreferenceStore
    val feedRepository get() = kinds[24].value as FeedRepository
    val mealPlanRepository get() = kinds[26].value as MealPlanRepository

    // The injection targets that no kind builds.
    val languageRepository by lazy { LanguageRepository(contextModule.applicationContext) }
    val appInitializer by lazy { AppInitializer(remoteStoreProvider) }
    val consentManager by lazy { ConsentManager(contextModule.applicationContext) }
    val inAppUpdates by lazy { InAppUpdates(contextModule.applicationContext) }
    val deepLinkRouter by lazy { DeepLinkRouter() }

    fun inject(application: SelnorenApplication) {
        application.appInitializer = appInitializer
        application.languageRepository = languageRepository
        application.applicationScope = scope
    }

    fun inject(activity: MainActivity) {
        activity.supabaseClient = supabaseClient
        activity.consentManager = consentManager
        activity.inAppUpdates = inAppUpdates
        activity.deepLinkRouter = deepLinkRouter
    }

    fun onboardingViewModel() = OnboardingViewModel(languageRepository, authRepository, sessionStore, authRepository)
}

class ContextModule(@JvmField val applicationContext: Context)

/** The Application base: builds the component and injects the application before its onCreate runs. */
open class InjectedApplication : Application() {
    lateinit var component: AppComponent

    override fun onCreate() {
        component = AppComponent(this)
        component.inject(this as SelnorenApplication)
        super.onCreate()
    }
}

/** The activity's inject listener: injects it from the application's component once, when its context is ready. */
class ActivityInjector(private val activity: MainActivity, private val kind: Byte) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.ready) {
            activity.ready = true
            (context.applicationContext as InjectedApplication).component.inject(activity)
        }
    }
}

/** Builds the view models that take their inputs from the component; any other goes to the default factory. */
class InjectingViewModelFactory(
    private val component: AppComponent,
    private val defaultFactory: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (modelClass == OnboardingViewModel::class.java) component.onboardingViewModel() as T
        else defaultFactory.create(modelClass, extras)
}
