package unnamed

import android.content.Context
import id.selnoren.app.data.model.CatalogJson
import kotlinx.serialization.json.Json

/** Holds the current catalog, wrapped in a [CatalogRepository] for the app's language. */
class RemoteStore(catalog: CatalogJson, language: Language) {

    private val repository = CatalogRepository(catalog, language)

    /** The catalog bundled with the app (asset [ASSET]). */
    constructor(context: Context, language: Language) : this(
        json.decodeFromString<CatalogJson>(context.assets.open(ASSET).bufferedReader().use { it.readText() }),
        language,
    )

    fun getCurrent(): CatalogRepository = repository

    companion object {
        const val ASSET = "catalog.json"
        private val json = Json { ignoreUnknownKeys = true }
    }
}
