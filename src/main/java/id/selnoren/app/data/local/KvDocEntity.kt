package id.selnoren.app.data.local

/** Generic JSON key-value store: "plan" and "prefs" blobs. */
data class KvDocEntity(val key: String, val json: String)
