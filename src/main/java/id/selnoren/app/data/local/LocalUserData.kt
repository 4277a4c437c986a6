package id.selnoren.app.data.local

/** Wipes the locally-cached user data. */
interface LocalUserData {
    /**
     * Suspends for database work, so callers need a coroutine.
     */
    suspend fun clearAll()
}
