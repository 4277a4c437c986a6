/*
 * Signs in with Google through Credential Manager and reports one Result. signIn checks the client
 * ID and Play services, makes a random nonce, and sends its SHA-256 hex with each request. It
 * first tries authorized accounts with auto-select. Only a NoCredential outcome leads to the full
 * Sign in with Google option. requestCredential retries an interrupted request once and maps
 * exceptions to results. It logs every failure except cancellation, with a reason whose provider
 * type is normalized or hashed.
 */
package unnamed

import android.content.Context
import android.util.Log

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCustomCredentialOption
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

import java.security.MessageDigest
import java.util.UUID

class GoogleIdTokenProvider(private val context: Context) {
    sealed interface Result

    /**
     * sessionNonce is the raw UUID string, while the request carried only its hash.
     */
    data class Success(val idToken: String, val sessionNonce: String) : Result

    data class Failure(val reason: String) : Result

    object NativeUnavailable : Result

    object Cancelled : Result

    object NoCredential : Result

    suspend fun signIn(): Result {
        // A blank client ID or Play services reporting anything but SUCCESS returns
        // NativeUnavailable without any request.
        if (
            WEB_CLIENT_ID.isBlank() ||
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) !=
                ConnectionResult.SUCCESS
        ) {
            logFailure("native_unavailable", null)
            return NativeUnavailable
        }

        val sessionNonce = UUID.randomUUID().toString()
        // Each of the 32 digest bytes becomes two lowercase hex digits, which gives 64 characters.
        val hashedNonce = MessageDigest.getInstance("SHA-256")
            .digest(sessionNonce.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

        val authorizedOption = GetGoogleIdOption.Builder()
            .setServerClientId(WEB_CLIENT_ID)
            .setFilterByAuthorizedAccounts(true)
            .setAutoSelectEnabled(true)
            .setNonce(hashedNonce)
            .build()
        // Success, Failure and Cancelled from the first attempt are returned directly.
        val authorizedResult = requestCredential(authorizedOption, sessionNonce)
        // Without a previously authorized account, fall back to the full account picker.
        if (authorizedResult != NoCredential) return authorizedResult

        val fallbackOption = GetSignInWithGoogleOption.Builder(WEB_CLIENT_ID)
            .setNonce(hashedNonce)
            .build()
        // This result is returned as it stands, NoCredential included.
        return requestCredential(fallbackOption, sessionNonce)
    }

    private suspend fun requestCredential(
        option: GetCustomCredentialOption,
        sessionNonce: String,
    ): Result {
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()
        // This flag allows at most two attempts. The first interruption sets it and loops; the
        // second returns Failure("interrupted").
        var retryConsumed = false
        try {
            while (true) {
                try {
                    val response = CredentialManager.create(context).getCredential(context, request)
                    val credential = response.credential
                    if (
                        credential is CustomCredential &&
                        credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
                    ) {
                        val idTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        return Success(idTokenCredential.idToken, sessionNonce)
                    }
                    // The full credential type goes only to the log; the caller sees a generic
                    // reason.
                    val reason = "unexpected_credential:${credential.type}"
                    logFailure(reason, null)
                    return Failure("unexpected_credential")
                } catch (exception: GetCredentialInterruptedException) {
                    // An interrupted request is retried once before giving up.
                    if (retryConsumed) {
                        val result = exception.toGoogleIdTokenResult()
                        logFailure(exception.diagnosticReason(), exception)
                        return result
                    }
                    retryConsumed = true
                }
            }
        } catch (exception: GetCredentialException) {
            // Other credential errors from either attempt end here. Interruptions are handled
            // inside the loop, and cancellations are returned without logging.
            val result = exception.toGoogleIdTokenResult()
            if (result !is Cancelled) {
                logFailure(exception.diagnosticReason(), exception)
            }
            return result
        } catch (exception: GoogleIdTokenParsingException) {
            // GoogleIdTokenCredential.createFrom throws this when the credential data cannot be
            // parsed.
            logFailure("token_parse", exception)
            return Failure("token_parse")
        }
    }

    private fun GetCredentialException.toGoogleIdTokenResult(): Result {
        return when (this) {
            is GetCredentialCancellationException -> Cancelled
            is NoCredentialException -> NoCredential
            is GetCredentialInterruptedException -> Failure("interrupted")
            is GetCredentialProviderConfigurationException -> Failure("provider_config")
            else -> Failure("credential_unavailable")
        }
    }

    private fun GetCredentialException.diagnosticReason(): String {
        val providerType = type.stableProviderType()
        // A leading "[n]" in the error message supplies an index. For example, with "[2] failed"
        // and type "p2x", the marker becomes "p[i]x". Without a match, the type is used unchanged.
        val providerIndex = indexPattern.find(errorMessage?.toString().orEmpty())?.groupValues
            ?.get(1)
            ?.toIntOrNull()
        val providerMarker = providerIndex
            ?.let { index -> providerType?.replace("$index", "[i]") }
            ?: providerType
        // The result reads, for example, "provider_config:google_provider", or just
        // "no_credential" when the type is null or blank.
        return buildString {
            append(
                when (this@diagnosticReason) {
                    is GetCredentialCancellationException -> "cancelled"
                    is NoCredentialException -> "no_credential"
                    is GetCredentialInterruptedException -> "interrupted"
                    is GetCredentialProviderConfigurationException -> "provider_config"
                    else -> "credential_unavailable"
                },
            )
            providerMarker?.let {
                append(':')
                append(it)
            }
        }
    }

    /**
     * Checks run in order. Any type containing the Google ID library package becomes
     * "google_provider", and a blank type gives null. A type under 32 characters made only of
     * token characters is kept. Anything else becomes "algorithm:" plus 12 hex characters taken
     * from the first 6 bytes of its SHA-256.
     */
    private fun CharSequence?.stableProviderType(): String? {
        val type = this?.toString().orEmpty()
        return when {
            type.contains("com.google.android.libraries.identity.googleid", ignoreCase = true) -> {
                "google_provider"
            }

            type.isBlank() -> null
            type.length < 32 && type.all { character -> character.isAsciiToken() } -> type
            else -> "algorithm:${MessageDigest.getInstance("SHA-256").digest(
                type.toByteArray(Charsets.UTF_8),
            ).take(6).joinToString("") { byte -> "%02x".format(byte) }}"
        }
    }

    /**
     * Only ASCII letters, digits, '.', '-' and '_' pass.
     */
    private fun Char.isAsciiToken(): Boolean {
        return this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9' || this == '.' || this == '-' || this == '_'
    }

    private fun logFailure(
        reason: String,
        exception: Exception?,
    ) {
        // exception may be null, in which case only the message is logged.
        Log.w(GOOGLE_ID_TOKEN_TAG, "Google sign-in failed: reason=$reason", exception)
    }

    private companion object {
        const val GOOGLE_ID_TOKEN_TAG = "GoogleIdToken"
        const val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
        /**
         * The pattern is anchored at the start and captures the digits inside the first bracket
         * pair.
         */
        val indexPattern = Regex("^\\[(\\d+)]")
    }
}
