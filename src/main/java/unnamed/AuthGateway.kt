/*
 * Adapts supabase-kt's Auth and Functions to AuthDataSource. It maps the auth session status to
 * SessionEvent values and offers three Google or email sign-in paths, account deletion through a
 * named server function, and sign-out. Sign-out ends the local session and then clears Android
 * Credential Manager state, logging any failure instead of throwing it. Users are turned into
 * AuthUser by reading name and avatar from metadata, with a second key as fallback.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.providers.Google
import io.github.jan.supabase.auth.providers.builtin.IDToken
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.functions.Functions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.util.concurrent.CancellationException

/**
 * [AuthDataSource] backed by supabase-kt's [Auth] and [Functions].
 */
class AuthGateway(
    private val context: Context,
    private val auth: Auth,
    private val functions: Functions,
) : AuthDataSource {

    /**
     * Authenticated with no user maps to SignedOut; any status not listed here (a refresh that
     * failed after the session ran out) maps to SessionExpired.
     */
    override fun getSession(): Flow<SessionEvent> = auth.sessionStatus.map { status ->
        when (status) {
            is SessionStatus.Authenticated -> status.session.user?.let { SessionEvent.SignedIn(it.toAuthUser()) }
                ?: SessionEvent.SignedOut
            is SessionStatus.NotAuthenticated -> SessionEvent.SignedOut
            SessionStatus.Initializing -> SessionEvent.Loading
            else -> SessionEvent.SessionExpired
        }
    }

    override suspend fun signInWithGoogleBrowser(web: String): Unit = auth.signInWith(Google, web)
    override suspend fun signInWithGoogleIdToken(rawToken: String, nonce: String): Unit =
        auth.signInWith(IDToken) {
            // The nonce goes in with the token, and Google is named as the provider that issued
            // it.
            idToken = rawToken; provider = Google; this.nonce = nonce
        }

    /**
     * Sends an email sign-in link; web is passed as the redirect target.
     */
    override suspend fun sendMagicLink(email: String, web: String): Unit =
        auth.signInWith(OTP, web) { this.email = email }

    override suspend fun deleteAccount() {
        functions.invoke(DELETE_ACCOUNT_FUNCTION)
    }

    /**
     * The finally block clears credential state even when signOut throws, and the signOut
     * exception still propagates. LOCAL scope ends only this device's session.
     */
    override suspend fun signOut() = try {
        auth.signOut(SignOutScope.LOCAL)
    } finally {
        clearGoogleCredentialState()
    }

    // Failures are only logged so that signing out still completes.
    private suspend fun clearGoogleCredentialState() {
        try {
            CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            Log.w("AuthGateway", "Could not clear Google credential state", e)
        }
    }

    private fun UserInfo.toAuthUser(): AuthUser {
        val metadata = userMetadata

        // Non-blank string value of a metadata key, or null.
        fun field(key: String): String? =
            (metadata?.get(key) as? JsonPrimitive)?.contentOrNull?.takeIf { !it.isBlank() }

        // Example: metadata {"full_name": " ", "name": "N"} gives metadataName "N", because the
        // blank full_name becomes null.
        return AuthUser(
            id = id,
            email = email,
            metadataName = field("full_name") ?: field("name"),
            metadataAvatarUrl = field("avatar_url") ?: field("picture"),
        )
    }

    companion object {
        val REDIRECT_URL = "selnoren://auth"
        const val DELETE_ACCOUNT_FUNCTION = "delete-account"
    }
}
