package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The sign-in backend behind [AuthRepository]; [AuthGateway] is the one on Supabase.
 */
interface AuthDataSource {
    /** Session changes, starting with the current one. */
    fun getSession(): Flow<SessionEvent>
    suspend fun sendMagicLink(email: String, web: String)
    suspend fun signInWithGoogleBrowser(web: String)
    suspend fun signInWithGoogleIdToken(rawToken: String, nonce: String)
    suspend fun deleteAccount()
    suspend fun signOut()
}

sealed interface SessionEvent {
    data object Loading : SessionEvent
    data object SignedOut : SessionEvent
    data object SessionExpired : SessionEvent
    data class SignedIn(val user: AuthUser) : SessionEvent
}

/** The signed-in account as the backend knows it; the metadata fields come from the sign-in provider. */
data class AuthUser(
    val id: String,
    val email: String?,
    val metadataName: String?,
    val metadataAvatarUrl: String?,
)
