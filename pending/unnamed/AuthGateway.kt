package unnamed

import android.content.Context
import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.util.concurrent.CancellationException

/**
 * [AuthRepository] backed by the auth client and the functions client.
 */
class AuthGateway(
    private val context: Context,
    private val auth: AuthClient,
    private val functions: FunctionsClient,
) : AuthRepository {

    /**
     * Authenticated with no user maps to Unauthenticated; any status not listed here maps to
     * SignedOut.
     */
    override val session: Flow<SessionState> = auth.sessionStatus.map { status ->
        when (status) {
            is SessionStatus.Authenticated -> status.session.user?.let { SessionState.Authenticated(it.toAuthUser()) }
                ?: SessionState.Unauthenticated
            SessionStatus.Unauthenticated -> SessionState.Unauthenticated
            SessionStatus.Initializing -> SessionState.Loading
            else -> SessionState.SignedOut
        }
    }

    override suspend fun signInWithGoogleBrowser(web: String): Unit = auth.signInWith(Google, web)
    override suspend fun signInWithGoogleIdToken(rawToken: String, nonce: String): Unit =
        auth.signInWith(IDToken) {
            token = rawToken; provider = Google; this.nonce = nonce
        }

    override suspend fun sendMagicLink(email: String, web: String): Unit =
        auth.signInWith(OTP, web) { this.email = email }

    override suspend fun deleteAccount() {
        functions.invoke(DELETE_ACCOUNT_FUNCTION)
    }

    /**
     * The finally block clears credential state even when auth.signOut throws, and that exception
     * still reaches the caller.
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
            // Rethrown so cancelling the caller is not swallowed by the general catch below.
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

        // Blank or missing "full_name" falls back to "name", and "avatar_url" to "picture"; null
        // if neither key has a value.
        return AuthUser(
            id = id,
            email = email,
            fullName = field("full_name") ?: field("name"),
            pictureUrl = field("avatar_url") ?: field("picture"),
        )
    }

    companion object {
        val REDIRECT_URL = "selnoren://auth"
        const val DELETE_ACCOUNT_FUNCTION = "delete-account"
    }
}
