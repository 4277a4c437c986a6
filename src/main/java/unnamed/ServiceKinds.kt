package unnamed

import android.content.Context
import id.selnoren.app.data.local.CookLogDao
import id.selnoren.app.data.local.KvDao
import id.selnoren.app.data.local.MealPlanDao
import id.selnoren.app.data.local.SavedDao
import id.selnoren.app.data.model.CatalogJson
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

class PreferenceStore(context: Context, json: JsonCodec)

class SyncQueueImpl : SyncQueue

class SavedRepository(dao: SavedDao, syncQueue: SyncQueue, scope: AppScope)

class KvRepository(dao: KvDao, scope: AppScope)

class CookLogRepository(dao: CookLogDao, syncQueue: SyncQueue, scope: AppScope)

/** The weekly meal plan store. */
class MealPlanRepository(val dao: MealPlanDao, scope: AppScope)
