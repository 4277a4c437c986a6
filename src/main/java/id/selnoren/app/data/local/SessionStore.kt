package id.selnoren.app.data.local

import kotlinx.coroutines.flow.Flow

/** Penyimpanan ringan preferensi / identitas sesi. */
interface SessionStore {
    /**
     * The setter defaults to true, so a bare call marks onboarding as seen.
     */
    val hasSeenOnboarding: Flow<Boolean>
    suspend fun setHasSeenOnboarding(hasSeen: Boolean = true)

    /** User id terakhir yang dipakai. */
    suspend fun lastUserId(): String?
    suspend fun setLastUserId(userId: String?)
}
