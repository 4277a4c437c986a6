package id.selnoren.app.data.local

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Room-backed implementation of [LocalUserData] — destructive "clear all" wipes
 * every table in the [AppDatabase].
 */
internal class RoomLocalUserData(
    private val database: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher,
) : LocalUserData {
    override suspend fun clearAll() {
        // clearAllTables is not a suspend call, so it runs through withContext on ioDispatcher.
        withContext(ioDispatcher) {
            database.clearAllTables()
        }
    }
}
