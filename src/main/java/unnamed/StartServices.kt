package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.splashscreen.SplashScreen
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import id.selnoren.app.MainActivity
import id.selnoren.app.SelnorenApplication
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.Executor
import java.util.function.Supplier

/** The UI language, kept in the app's preferences; null until one is stored. */
class LanguageRepository(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val language = MutableStateFlow(get())

    /** The stored language as it changes. */
    val settingsFlow: StateFlow<Language?> = language.asStateFlow()

    fun get(): Language? = preferences.getString(KEY, null)?.let(Language::valueOf)

    fun set(value: Language) {
        preferences.edit().putString(KEY, value.name).apply()
        language.value = value
    }

    private companion object {
        const val KEY = "language"
    }
}

/** Start-up work run in the application scope: loads the catalog for the stored language. */
class AppInitializer(private val remoteStore: Supplier<Any>) {
    fun initialize() {
        remoteStore.get()
    }
}

/** The body SelnorenApplication launches in its scope. */
class AppInitLambda(private val application: SelnorenApplication, continuation: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = application.appInitializer.initialize()
}

/** Coil's caches for the app's image loader: kind 0 the memory cache, kind 1 the disk cache in the app's cache directory. */
class CacheProvider<T>(private val context: Context, private val kind: Byte) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind.toInt()) {
        0 -> MemoryCache.Builder(context).build()
        else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
    } as T
}

/** Play in-app updates: [client] answers the update check MainActivity runs on resume. */
class InAppUpdates(context: Context) {
    @JvmField var client: AppUpdateManager = AppUpdateManagerFactory.create(context)
}

/** On the update check's answer: an available (or already started) immediate update opens Play's update flow. */
class UpdateCheckLambda(
    private val updates: InAppUpdates,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    kind: Byte,
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        val availability = info.updateAvailability()
        if (availability == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ||
            availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) {
            updates.client.startUpdateFlowForResult(info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        }
    }
}

/** The update flow's result: one that is not OK is logged. */
class UpdateResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != android.app.Activity.RESULT_OK) Log.w(TAG, "Update flow ended with result ${result.resultCode}")
    }

    companion object {
        const val TAG = "InAppUpdates"
    }
}

/** Routes the app's own links (`selnoren://<screen>`, `resepkance://<screen>`; not the auth redirect) to the screen they name. */
class DeepLinkRouter {
    private val pending = MutableStateFlow<String?>(null)

    /** The screen the last link named, until the UI takes it. */
    val destination: StateFlow<String?> = pending.asStateFlow()

    fun handleIntent(intent: Intent?) {
        val uri = intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data ?: return
        if (uri.scheme in SCHEMES && uri.host != null && uri.host != "auth") pending.value = uri.host
    }

    fun consume() {
        pending.value = null
    }

    private companion object {
        val SCHEMES = setOf("selnoren", "resepkance")
    }
}

/** The PKCE half of handleDeepLink: exchanges the link's code for a session; the session or the failure goes to its callback. */
class ExchangeCodeCoroutine(
    private val client: SupabaseClient,
    private val code: String,
    private val onSessionSaved: (UserSession) -> Unit,
    private val onError: (Throwable) -> Unit,
    continuation: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = try {
            client.auth.exchangeCodeForSession(code)
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            return onError(error)
        }
        onSessionSaved(session)
    }
}

/** handleDeepLink's callbacks, empty as handleDeeplinks' defaults are: kind 5 on a saved session, kind 6 on an error. */
class EmptyCallback(kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/** Hands a session parsed from a fragment on to [onSessionSaved]; a fragment that gave none (null) is dropped. */
class ImportedSessionCallback(private val onSessionSaved: (UserSession) -> Unit, kind: Byte) : (UserSession?) -> Unit {
    override fun invoke(session: UserSession?) {
        session?.let(onSessionSaved)
    }
}

/**
 * MainActivity's callbacks: 19 keeps the splash while the onboarding state is unknown; 0 ends the
 * consent request that failed; 16 hands the update check's answer on; 17 logs its failure.
 */
class MainActivityCallback(private val target: Any, private val kind: Byte) : SplashScreen.KeepOnScreenCondition,
    ConsentInformation.OnConsentInfoUpdateFailureListener, OnSuccessListener<AppUpdateInfo>, OnFailureListener {

    override fun shouldKeepOnScreen(): Boolean =
        !((target as MainActivity).viewModelLazy.value as OnboardingViewModel).onboardingState.value

    override fun onConsentInfoUpdateFailure(error: FormError) = (target as ConsentFinishedListener).onConsentFormDismissed(error)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(info: AppUpdateInfo) {
        (target as (AppUpdateInfo) -> Unit)(info)
    }

    override fun onFailure(error: Exception) {
        Log.w(UpdateResultCallback.TAG, "Update check failed", error)
    }
}

/** Runs a listener on the thread that completes the task. */
object DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
