/*
 * Turns the gateway's session event stream into observable auth state, a session-expired flag and
 * an onboarding flag, all held as StateFlows. The collector started in init is the main writer of
 * state: on sign-in it clears cached data if a different account was last on the device, marks
 * onboarding as seen, publishes the user without a profile, then fetches the profile and
 * republishes. The sign-in methods only start the gateway flows and report errors as DataResult;
 * the resulting state arrives through the session stream. Logout and account deletion sign out and
 * wipe local user data.
 */
package unnamed

import id.selnoren.app.data.auth.ProfileDto
import id.selnoren.app.data.local.LocalUserData
import id.selnoren.app.data.local.SessionStore
import io.github.jan.supabase.exceptions.RestException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AuthRepository(
    private val gateway: AuthDataSource,
    private val profiles: ProfileRepository,
    private val sessionStore: SessionStore,
    private val localUserData: LocalUserData,
    private val logger: ErrorLogger,
    private val scope: CoroutineScope,
) {

    /**
     * Starts as Loading so observers can tell "not yet known" apart from signed out until the
     * first session event arrives.
     */
    private val _authState = MutableStateFlow<AuthState>(AuthState.Loading)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    /**
     * Diset true saat sesi kedaluwarsa; kembali false saat masuk lagi
     * atau saat ditutup lewat [dismissSessionExpired].
     */
    private val _sessionExpired = MutableStateFlow(false)
    val sessionExpired: StateFlow<Boolean> = _sessionExpired.asStateFlow()

    // null sampai nilai pertama dari penyimpanan terbaca.
    val hasSeenOnboarding: StateFlow<Boolean?> = sessionStore.hasSeenOnboarding
        .stateIn(scope, SharingStarted.Eagerly, null)

    init {
        scope.launch {
            // Sesi = satu-satunya pemicu state. Mengamatinya (bukan
            // mengambil sekali) membuat login, logout, dan peristiwa
            // sesi-kedaluwarsa semua masuk ke aliran yang sama.
            gateway.getSession().collect { event ->
                when (event) {
                    SessionEvent.Loading -> _authState.value = AuthState.Loading
                    SessionEvent.SignedOut -> _authState.value = AuthState.Unauthenticated
                    SessionEvent.SessionExpired -> {
                        _sessionExpired.value = true
                        _authState.value = AuthState.Unauthenticated
                    }
                    is SessionEvent.SignedIn -> {
                        _sessionExpired.value = false
                        // Runs before Authenticated is published, so observers never see the new
                        // user while the previous account's cached data is still on the device.
                        guardAccountSwitch(event.user.id)
                        sessionStore.setHasSeenOnboarding(true)
                        // The profile is null here, so the name comes from auth metadata or the
                        // email until refreshProfile replaces this value.
                        _authState.value = AuthState.Authenticated(event.user.toUser(profile = null))
                        refreshProfile(event.user)
                    }
                }
            }
        }
    }

    /**
     * Jika user yang login sekarang bukan user terakhir di perangkat ini,
     * hapus cache lokal agar data akun lama tidak bocor. Lalu catat user ini.
     */
    private suspend fun guardAccountSwitch(userId: String) {
        val previous = sessionStore.lastUserId()
        // Example: previous "a" and userId "b" clears the cache. previous null, as on first login
        // or after logout, clears nothing and only records "b". The same id does neither.
        if (previous != null && previous != userId) {
            localUserData.clearAll()
        }
        if (previous != userId) {
            sessionStore.setLastUserId(userId)
        }
    }

    private suspend fun refreshProfile(authUser: AuthUser) {
        when (val result = profiles.fetch(authUser.id)) {
            is DataResult.Success -> {
                val current = _authState.value
                // Skips the update if the user signed out or another user signed in while the
                // fetch was running, so a late profile never overwrites a newer state.
                if (current is AuthState.Authenticated && current.user.id == authUser.id) {
                    _authState.value = AuthState.Authenticated(authUser.toUser(result.value))
                }
            }
            is DataResult.Failure -> logger.w(TAG, "Profile could not be loaded", result.error.throwable())
        }
    }

    /**
     * The name goes through displayNameFor. The photo prefers the profile avatar and falls back to
     * the metadata avatar.
     */
    private fun AuthUser.toUser(profile: ProfileDto?): User = User(
        id = id,
        name = displayNameFor(profile?.displayName, metadataName, email),
        email = email.orEmpty(),
        photoUrl = profile?.avatarUrl ?: metadataAvatarUrl,
    )

    fun completeOnboarding() {
        scope.launch { sessionStore.setHasSeenOnboarding(true) }
    }

    suspend fun sendMagicLink(email: String): DataResult<Unit> {
        val clean = email.trim()
        // Validation and sending both use the trimmed address, so surrounding spaces never fail
        // the check or reach the gateway.
        if (!isValidEmail(clean)) return DataResult.Failure(ValidationError(INVALID_EMAIL))
        return try {
            gateway.sendMagicLink(clean, AuthGateway.REDIRECT_URL)
            DataResult.Success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            DataResult.Failure(error.toAppError())
        }
    }

    /**
     * Launches the OAuth browser flow; the auth state updates via the session stream.
     */
    suspend fun signInWithGoogleBrowser(): DataResult<Unit> = try {
        gateway.signInWithGoogleBrowser(AuthGateway.REDIRECT_URL)
        DataResult.Success(Unit)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Throwable) {
        DataResult.Failure(error.toAppError())
    }

    suspend fun signInWithGoogleIdToken(idToken: String, rawNonce: String): DataResult<Unit> = try {
        gateway.signInWithGoogleIdToken(idToken, rawNonce)
        DataResult.Success(Unit)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Throwable) {
        DataResult.Failure(error.toAppError())
    }

    suspend fun updateDisplayName(displayName: String): DataResult<Unit> {
        // Fails with an AuthError unless state is currently Authenticated. The user id comes from
        // that snapshot.
        val current = _authState.value as? AuthState.Authenticated
            ?: return DataResult.Failure(AuthError("Belum masuk", null))
        return when (val result = profiles.updateDisplayName(current.user.id, displayName)) {
            is DataResult.Success -> {
                // If the server returns a null displayName, the existing name is kept.
                _authState.value = AuthState.Authenticated(
                    current.user.copy(name = result.value.displayName ?: current.user.name),
                )
                DataResult.Success(Unit)
            }
            is DataResult.Failure -> result
        }
    }

    fun dismissSessionExpired() {
        _sessionExpired.value = false
    }

    /**
     * Menghapus akun. HTTP 404 dari server dilaporkan sebagai
     * [DELETION_UNAVAILABLE]. Jika berhasil, data lokal dihapus lewat [logout].
     */
    suspend fun deleteAccount(): DataResult<Unit> {
        val deletion: DataResult<Unit> = try {
            gateway.deleteAccount()
            DataResult.Success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            DataResult.Failure(error.toAppError())
        }
        if (deletion is DataResult.Failure) {
            val error = deletion.error.throwable()
            // Only a RestException with status 404 is remapped to DELETION_UNAVAILABLE. Every
            // other failure is returned as is, and logout is not called on any failure.
            return if (error is RestException && error.statusCode == HTTP_NOT_FOUND) {
                DataResult.Failure(ServerError(DELETION_UNAVAILABLE, error))
            } else {
                deletion
            }
        }
        logout()
        return DataResult.Success(Unit)
    }

    suspend fun logout() {
        // Runs in the repository scope and is then joined. The caller waits for the result, and
        // cancelling the caller's join does not cancel this job, so local cleanup still finishes.
        scope.launch {
            try {
                gateway.signOut()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                logger.w(TAG, "Sign-out request failed", error)
            }
            // Hapus semua data user dari perangkat saat logout.
            localUserData.clearAll()
            // After a null is stored, the next sign-in has no previous id, so guardAccountSwitch
            // does not clear data again.
            sessionStore.setLastUserId(null)
        }.join()
    }

    companion object {
        private const val TAG = "AuthRepository"
        const val INVALID_EMAIL = "invalid_email"
        const val DELETION_UNAVAILABLE = "deletion_unavailable"
        private const val HTTP_NOT_FOUND = 404

        fun displayNameFor(profileName: String?, metadataName: String?, email: String?): String =
            when {
                !profileName.isNullOrBlank() -> profileName
                !metadataName.isNullOrBlank() -> metadataName
                !email.isNullOrBlank() -> email.substringBefore("@").ifBlank { "" }
                else -> ""
            }

        private val EMAIL_REGEX = Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")

        fun isValidEmail(email: String): Boolean = EMAIL_REGEX.containsMatchIn(email.trim())
    }
}

/** The signed-in user, null while signed out or loading. */
val AuthRepository.userFlow: Flow<User?> get() = authState.map { (it as? AuthState.Authenticated)?.user }
