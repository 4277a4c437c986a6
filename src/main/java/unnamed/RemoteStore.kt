package unnamed

import android.content.Context
import id.selnoren.app.data.model.CatalogJson
import kotlinx.coroutines.CoroutineScope

/** Holds the current catalog, wrapped in a [CatalogRepository] for the stored language. */
class RemoteStore(private val client: RemoteStoreClient, deviceStatus: DeviceStatus, scope: CoroutineScope) {

    private val repository = client.load()

    fun getCurrent(): CatalogRepository = repository
}

/** Reads the catalog bundled with the app (asset [ASSET]) for the language [LanguageRepository] holds, ID when none is stored. */
class RemoteStoreClient(private val context: Context, private val json: JsonCodec) {
    fun load() = CatalogRepository(
        json.decodeCatalog(context.assets.open(ASSET).bufferedReader().use { it.readText() }),
        LanguageRepository(context).get() ?: Language.ID,
    )

    companion object {
        const val ASSET = "catalog.json"
    }
}
