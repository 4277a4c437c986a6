/*
 * Exchanges ID token credentials for tokens. The required config block fills IdTokenCredentials,
 * which is encoded to a JSON object and posted to the token endpoint with grant_type=id_token and
 * the redirect URL. The reply is decoded into a TokenResponse and passed to onSuccess. Equality is
 * by type, so all references to this object compare equal.
 */
package unnamed

import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.jsonObject

public object IdTokenAuthenticator : AuthMethod {
    override suspend fun authenticate(
        session: AuthSession,
        onSuccess: suspend (TokenResponse) -> Unit,
        redirectUrl: String,
        config: (IdTokenCredentials.() -> Unit)?
    ) {
        // A null config fails with IllegalArgumentException before any request is sent.
        requireNotNull(config) { "Credentials are required" }

        val body = IdTokenCredentials().apply(config).run {
            appJson.encodeToJsonElement(IdTokenCredentials.serializer(), this).jsonObject
        }

        // The cast throws ClassCastException if authService returns any other implementation.
        val response =
            (session.authService() as AuthServiceImpl).api.post("token?grant_type=id_token") {
                contentType(ContentType.Application.Json)
                setBody(body)
                redirectTo(redirectUrl)
            }

        val text = response.bodyAsText(Charsets.UTF_8)
        val tokens = try {
            appJson.decodeFromString(TokenResponse.serializer(), text)
        } catch (exception: SerializationException) {
            // A body that does not decode is rethrown with its newlines removed, so the message
            // stays on one line.
            throw ResponseDecodingException(
                "Couldn't decode payload as ${TokenResponse::class.simpleName}. Input: ${text.replace("\n", "")}",
                0,
            )
        }

        onSuccess(tokens)
    }

    override fun equals(other: Any?): Boolean = this === other || other is IdTokenAuthenticator

    /**
     * A fixed hash keeps hashCode consistent with equals, which treats every instance as equal.
     */
    override fun hashCode(): Int = 624623153

    override fun toString(): String = "IDToken"
}
