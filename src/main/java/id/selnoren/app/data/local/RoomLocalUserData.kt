package id.selnoren.app.data.local

import unnamed.ln6
import unnamed.ut0

/**
 * Room-backed implementation of [LocalUserData] — destructive "clear all" wipes
 * every table in the [AppDatabase].
 */
internal class RoomLocalUserData(
    private val database: AppDatabase,
    private val ioDispatcher: ut0,
) : LocalUserData {
    override suspend fun clearAll() {
        // clearAllTables is not a suspend call, so it runs through ln6.J with ioDispatcher.
        ln6.J(ioDispatcher) {
            database.clearAllTables()
        }
    }
}
