package unnamed

import android.content.Context
import id.selnoren.app.data.local.CookLogDao
import id.selnoren.app.data.local.KvDao
import id.selnoren.app.data.local.MealPlanDao
import id.selnoren.app.data.local.SavedDao
import id.selnoren.app.data.model.CatalogJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

// ServiceFactory's kinds that nothing else names yet: each has only what ServiceFactory and the
// app's other callers use.

/** Decodes the app's JSON documents. */
fun interface JsonCodec {
    fun decodeCatalog(text: String): CatalogJson
}

class JsonCodecImpl : JsonCodec {
    private val json = Json { ignoreUnknownKeys = true }

    override fun decodeCatalog(text: String): CatalogJson = json.decodeFromString(text)
}

interface DeviceStatus

class AndroidDeviceStatus(context: Context) : DeviceStatus

class DeviceInfo(context: Context)

class LocalFileStore(context: Context, json: JsonCodec)

class LocalCache(context: Context)

/** The user's two preference flags, those of [id.selnoren.app.data.auth.ProfileDto]: a public profile and the weekly email. */
data class PreferenceFlags(val isPublic: Boolean, val weeklyEmail: Boolean)

/** A change of one flag: [flag] 1 is the public profile, 2 the weekly email. */
data class FlagRequest(val flag: Int, val enabled: Boolean)

/** The preference flags, kept in the app's preferences; [update] runs in [scope]. */
class PreferenceStore(context: Context, json: JsonCodec) {
    private val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    private val current = MutableStateFlow(
        PreferenceFlags(preferences.getBoolean(PUBLIC, defaults.isPublic), preferences.getBoolean(WEEKLY_EMAIL, defaults.weeklyEmail)),
    )
    val flags: StateFlow<PreferenceFlags> = current.asStateFlow()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Synchronized
    fun update(request: FlagRequest) {
        val next = when (request.flag) {
            1 -> current.value.copy(isPublic = request.enabled)
            2 -> current.value.copy(weeklyEmail = request.enabled)
            else -> throw IllegalArgumentException("flag ${request.flag}")
        }
        preferences.edit().putBoolean(PUBLIC, next.isPublic).putBoolean(WEEKLY_EMAIL, next.weeklyEmail).commit()
        current.value = next
    }

    companion object {
        @JvmField val defaults = PreferenceFlags(isPublic = false, weeklyEmail = false)
        private const val PUBLIC = "is_public"
        private const val WEEKLY_EMAIL = "weekly_email"
    }
}

/** The owner of [DispatchSuspendLambda]'s flag requests. */
interface PreferenceHost {
    val store: PreferenceStore
}

class SyncQueueImpl : SyncQueue

class SavedRepository(dao: SavedDao, syncQueue: SyncQueue, scope: CoroutineScope)

class KvRepository(dao: KvDao, scope: CoroutineScope)

class CookLogRepository(dao: CookLogDao, syncQueue: SyncQueue, scope: CoroutineScope)

/** The weekly meal plan store. */
class MealPlanRepository(val dao: MealPlanDao, scope: CoroutineScope)
