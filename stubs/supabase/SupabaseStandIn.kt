// Stand-in for the Supabase backend (auth, PostgREST, edge functions), which can't be had here: an
// in-memory HTTP server on 127.0.0.1 that answers the calls the app makes. Test code only.
package stubs.supabase

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Users, sessions and tables live in memory. Access tokens are HS256 JWTs signed with a secret of
 * this server and valid only while their session exists. Tables: `profiles` (one row per user,
 * made at sign-up, each user sees and changes only their own), the view `user_recipes_feed`
 * (readable by anyone) and `content_reports` (signed-in users insert; the reporter comes from the
 * token). Functions: `delete-account` deletes the caller's user, sessions and profile.
 */
class SupabaseStandIn : AutoCloseable {
    /** A magic-link mail: [link] is the one-time `/auth/v1/verify` link it carries. */
    data class Mail(val email: String, val redirectTo: String?, val link: String)

    private class User(val id: String, val email: String, val provider: String, val metadata: JsonObject)
    private class Session(val userId: String, val refreshToken: String)

    val anonKey = "anon-" + UUID.randomUUID()
    private val secret = UUID.randomUUID().toString().toByteArray()
    private val users = mutableMapOf<String, User>()
    private val sessions = mutableMapOf<String, Session>()
    private val tables = mutableMapOf<String, MutableList<JsonObject>>(
        "profiles" to mutableListOf(), "user_recipes_feed" to mutableListOf(), "content_reports" to mutableListOf(),
    )
    private val keys = mapOf(
        "profiles" to listOf("user_id"), "user_recipes_feed" to listOf("id"),
        "content_reports" to listOf("reporter_id", "content_type", "content_id"),
    )
    /** PKCE sign-ins waiting for their code's exchange: code to (email, code challenge). */
    private val codes = mutableMapOf<String, Pair<String, String>>()
    /** Magic-link tokens not yet used: token to email. */
    private val magicTokens = mutableMapOf<String, String>()
    /** Magic-link mails sent by `/auth/v1/otp`. */
    val mails = mutableListOf<Mail>()
    /** Edge functions that exist; any other name answers 404. */
    val functions = mutableSetOf("delete-account")
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
    }

    override fun close() = server.stop(0)

    /** An existing account, as if it had signed up before; returns its id. */
    @Synchronized fun addUser(email: String, fullName: String? = null, displayName: String? = null): String {
        val user = userFor(email, "email", buildJsonObject { fullName?.let { put("full_name", it) } })
        update("profiles", rows("profiles").single { it.str("user_id") == user.id }, buildJsonObject { put("display_name", displayName) })
        return user.id
    }

    @Synchronized fun insert(table: String, row: JsonObject) { tables.getValue(table) += row }

    @Synchronized fun rows(table: String): List<JsonObject> = tables.getValue(table).toList()

    @Synchronized fun dropTable(table: String) { tables.remove(table) }

    @Synchronized fun sessionCount(userId: String) = sessions.values.count { it.userId == userId }

    /** A Google ID token as Google would hand it to the app: the nonce claim is the SHA-256 hex of the raw nonce. */
    fun googleIdToken(email: String, name: String?, rawNonce: String): String = listOf(
        buildJsonObject { put("alg", "RS256") },
        buildJsonObject {
            put("iss", "https://accounts.google.com"); put("sub", sha256(email)); put("email", email)
            name?.let { put("name", it) }; put("nonce", sha256(rawNonce))
        },
    ).joinToString(".") { b64(it.toString().toByteArray()) } + ".unsigned"

    private fun handle(x: HttpExchange) {
        val path = x.requestURI.path
        val query = parse(x.requestURI.rawQuery)
        val body = x.requestBody.readBytes().decodeToString()
        // The browser opens /authorize and /verify without the key, as the gateway in front of Supabase allows.
        if (path != "/auth/v1/authorize" && path != "/auth/v1/verify" && x.requestHeaders.getFirst("apikey") != anonKey) return x.send(401, error("Invalid API key"))
        val caller = x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let(::verify)
        val json = { Json.parseToJsonElement(body) }
        when {
            path == "/auth/v1/otp" -> {
                val email = json().jsonObject.str("email")
                if (email == null || !email.contains('@')) return x.send(400, error("validation_failed"))
                userFor(email, "email", JsonObject(emptyMap()))
                val token = UUID.randomUUID().toString().replace("-", "").also { magicTokens[it] = email }
                val link = "$url/auth/v1/verify?token=$token&type=magiclink" +
                    query["redirect_to"]?.let { "&redirect_to=" + URLEncoder.encode(it, "UTF-8") }.orEmpty()
                // The link is only recorded in mails and no mail goes out, where Supabase emails
                // it to the address; a test opens the link from here.
                mails += Mail(email, query["redirect_to"], link)
                x.send(200, "{}")
            }
            path == "/auth/v1/verify" -> {
                val redirect = query["redirect_to"] ?: return x.send(400, error("redirect_to is required"))
                // A link works once: an unknown or used token signs nobody in.
                val email = query["token"].takeIf { query["type"] == "magiclink" }?.let { magicTokens.remove(it) }
                x.responseHeaders.add("Location", "$redirect#" + (email?.let { sessionFragment(userFor(it, "email", JsonObject(emptyMap()))) }
                    ?: "error=access_denied&error_code=otp_expired&error_description=Email+link+is+invalid+or+has+expired"))
                x.send(302, "")
            }
            path == "/auth/v1/authorize" -> {
                if (query["provider"] != "google") return x.send(400, error("Unsupported provider"))
                val redirect = query["redirect_to"] ?: return x.send(400, error("redirect_to is required"))
                // Stands in for Google's account chooser: the form sends the chosen address back as login_hint.
                val email = query["login_hint"] ?: return x.send(200, "<form><input type=hidden name=provider value=google>" +
                    "<input type=hidden name=redirect_to value=\"$redirect\"><input name=login_hint type=email></form>", "text/html")
                // The PKCE flow gets a code for /token?grant_type=pkce; the implicit flow, the session in the fragment.
                query["code_challenge"]?.let { challenge ->
                    val code = UUID.randomUUID().toString().also { codes[it] = email to challenge }
                    x.responseHeaders.add("Location", "$redirect?code=$code")
                    return x.send(302, "")
                }
                x.responseHeaders.add("Location", "$redirect#" + sessionFragment(userFor(email, "google", JsonObject(emptyMap()))))
                x.send(302, "")
            }
            path == "/auth/v1/token" && query["grant_type"] == "id_token" -> {
                val req = json().jsonObject
                if (req.str("provider") != "google") return x.send(400, error("Unsupported provider"))
                // Only the issuer and the nonce of the ID token are checked, not its signature,
                // audience or expiry, unlike Supabase, which verifies Google's signature; the
                // token from googleIdToken carries no real signature and passes only because of
                // this.
                val claims = req.str("id_token")?.split(".")?.getOrNull(1)
                    ?.let { Json.parseToJsonElement(Base64.getUrlDecoder().decode(it).decodeToString()).jsonObject }
                if (claims?.str("iss") != "https://accounts.google.com") return x.send(400, error("Bad ID token"))
                if (claims.str("nonce") != req.str("nonce")?.let(::sha256)) return x.send(400, error("Nonces mismatch"))
                val metadata = buildJsonObject {
                    claims.str("name")?.let { put("full_name", it); put("name", it) }
                    put("email", claims.str("email")); put("sub", claims.str("sub"))
                }
                x.send(200, issue(userFor(claims.str("email")!!, "google", metadata)).toString())
            }
            path == "/auth/v1/token" && query["grant_type"] == "pkce" -> {
                val req = json().jsonObject
                val (email, challenge) = codes.remove(req.str("auth_code")) ?: return x.send(400, error("invalid flow state, no valid flow state found"))
                val verifier = MessageDigest.getInstance("SHA-256").digest(req.str("code_verifier").orEmpty().toByteArray())
                if (b64(verifier) != challenge) return x.send(400, error("code challenge does not match previously saved code verifier"))
                x.send(200, issue(userFor(email, "google", JsonObject(emptyMap()))).toString())
            }
            path == "/auth/v1/token" && query["grant_type"] == "refresh_token" -> {
                val token = json().jsonObject.str("refresh_token")
                val id = sessions.entries.firstOrNull { it.value.refreshToken == token }?.key
                    ?: return x.send(400, error("Invalid Refresh Token: Refresh Token Not Found"))
                // The old session is removed and a new one issued, so access tokens from before
                // the refresh stop verifying at once; Supabase keeps the session and rotates only
                // the refresh token, leaving older access tokens valid until they expire.
                val userId = sessions.remove(id)!!.userId
                x.send(200, issue(users.getValue(userId)).toString())
            }
            path == "/auth/v1/user" -> caller?.let { x.send(200, userJson(users.getValue(it.second)).toString()) }
                ?: x.send(401, error("invalid JWT"))
            path == "/auth/v1/logout" -> {
                val (sessionId, userId) = caller ?: return x.send(401, error("invalid JWT"))
                // Any scope other than local removes every session of the user, the caller's too;
                // in Supabase, scope others keeps the current session and removes only the rest.
                if (query["scope"] == "local") sessions.remove(sessionId) else sessions.values.removeAll { it.userId == userId }
                x.send(204, "")
            }
            path.startsWith("/rest/v1/") -> rest(x, path.removePrefix("/rest/v1/"), query, body, caller?.second)
            path.startsWith("/functions/v1/") -> {
                val name = path.removePrefix("/functions/v1/")
                if (name !in functions) return x.send(404, """{"code":"NOT_FOUND","message":"Requested function was not found"}""")
                val userId = caller?.second ?: return x.send(401, error("Unauthorized"))
                users.remove(userId)
                sessions.values.removeAll { it.userId == userId }
                tables["profiles"]?.removeAll { it.str("user_id") == userId }
                x.send(200, """{"deleted":true}""")
            }
            else -> x.send(404, error("Not found"))
        }
    }

    /** PostgREST: eq filters, select, limit, return=representation and upserts on the table's key. */
    private fun rest(x: HttpExchange, table: String, query: Map<String, String>, body: String, uid: String?) {
        val rows = tables[table] ?: return x.send(404, """{"code":"PGRST205","message":"Could not find the table 'public.$table' in the schema cache"}""")
        // Only eq. filters apply: other operators such as neq, gt or in are dropped, and order and
        // offset are ignored, so a query using them matches more rows, or comes back in another
        // order, than with PostgREST.
        val filters = query.filterValues { it.startsWith("eq.") }.mapValues { it.value.removePrefix("eq.") }
        val visible = { row: JsonObject -> table != "profiles" || row.str("user_id") == uid }
        val matching = { rows.filter { row -> visible(row) && filters.all { (k, v) -> row.str(k) == v } } }
        val result: List<JsonObject> = when (x.requestMethod) {
            "GET" -> matching().take(query["limit"]?.toInt() ?: Int.MAX_VALUE)
            "PATCH" -> matching().map { update(table, it, Json.parseToJsonElement(body).jsonObject) }
            "POST" -> {
                if (table != "content_reports" || uid == null) {
                    // A refused insert always answers 401; PostgREST answers a row-level security
                    // violation with 403 when the request carries a user's token, and with 401
                    // only for the anonymous role.
                    return x.send(401, """{"code":"42501","message":"new row violates row-level security policy for table \"$table\""}""")
                }
                val columns = query["columns"]?.split(",")
                // The body must be a JSON array; a lone object, which PostgREST takes as one row,
                // fails here.
                Json.parseToJsonElement(body).jsonArray.map { element ->
                    val given = JsonObject(element.jsonObject.filterKeys { columns == null || it in columns })
                    val row = JsonObject(mapOf("id" to JsonPrimitive(UUID.randomUUID().toString()), "reporter_id" to JsonPrimitive(uid),
                        "created_at" to JsonPrimitive(Instant.now().toString())) + given)
                    val old = rows.firstOrNull { r -> keys.getValue(table).all { r[it] == row[it] } }
                    // Only merge-duplicates settles a key clash; with resolution=ignore-duplicates
                    // this still answers 409, where PostgREST skips the row.
                    if (old != null && "merge-duplicates" in x.requestHeaders.getFirst("Prefer").orEmpty()) update(table, old, given)
                    else if (old != null) return x.send(409, """{"code":"23505","message":"duplicate key value"}""")
                    else row.also { rows += it }
                }
            }
            else -> return x.send(405, error("Method not allowed"))
        }
        if (x.requestMethod != "GET" && "return=representation" !in x.requestHeaders.getFirst("Prefer").orEmpty()) {
            return x.send(if (x.requestMethod == "POST") 201 else 204, "")
        }
        // Select is read as plain top-level column names, so an embedded resource, renamed column
        // or cast that PostgREST would return drops out of the result here.
        val select = query["select"]?.takeIf { it != "*" }?.split(",")
        x.send(200, JsonArray(result.map { row -> if (select == null) row else JsonObject(row.filterKeys { it in select }) }).toString())
    }

    private fun update(table: String, row: JsonObject, changes: JsonObject): JsonObject {
        val list = tables.getValue(table)
        return JsonObject(row + changes).also { list[list.indexOf(row)] = it }
    }

    private fun userFor(email: String, provider: String, metadata: JsonObject): User =
        users.values.firstOrNull { it.email == email } ?: User(UUID.randomUUID().toString(), email, provider, metadata).also {
            users[it.id] = it
            insert("profiles", buildJsonObject { put("user_id", it.id); put("display_name", JsonNull); put("avatar_url", JsonNull) })
        }

    private fun issue(user: User): JsonObject {
        val sessionId = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString().replace("-", "")
        sessions[sessionId] = Session(user.id, refresh)
        val exp = Instant.now().epochSecond + LIFETIME
        val payload = buildJsonObject {
            put("sub", user.id); put("email", user.email); put("role", "authenticated"); put("aud", "authenticated")
            put("session_id", sessionId); put("exp", exp)
        }
        val unsigned = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(payload.toString().toByteArray())
        return buildJsonObject {
            put("access_token", "$unsigned.${sign(unsigned)}"); put("token_type", "bearer"); put("expires_in", LIFETIME)
            put("expires_at", exp); put("refresh_token", refresh); put("user", userJson(user))
        }
    }

    /** A new session as the implicit flow hands it back in the redirect's fragment. */
    private fun sessionFragment(user: User): String {
        val session = issue(user)
        return listOf("access_token", "expires_at", "expires_in", "refresh_token", "token_type")
            .joinToString("&") { "$it=" + URLEncoder.encode(session.getValue(it).jsonPrimitive.content, "UTF-8") }
    }

    /** (session id, user id) of a valid access token. */
    private fun verify(token: String): Pair<String, String>? {
        val parts = token.split(".")
        if (parts.size != 3 || sign(parts[0] + "." + parts[1]) != parts[2]) return null
        val claims = Json.parseToJsonElement(Base64.getUrlDecoder().decode(parts[1]).decodeToString()).jsonObject
        val sessionId = claims.str("session_id") ?: return null
        if (claims.getValue("exp").jsonPrimitive.content.toLong() < Instant.now().epochSecond) return null
        return sessions[sessionId]?.let { sessionId to it.userId }
    }

    private fun userJson(user: User) = buildJsonObject {
        put("id", user.id); put("aud", "authenticated"); put("role", "authenticated"); put("email", user.email)
        put("app_metadata", buildJsonObject { put("provider", user.provider) }); put("user_metadata", user.metadata)
    }

    private fun sign(data: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray()))
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun error(message: String) = buildJsonObject { put("error", message); put("msg", message); put("message", message) }.toString()
    private fun JsonObject.str(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull
    private fun parse(raw: String?) = raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun HttpExchange.send(status: Int, text: String, type: String = "application/json") {
        val bytes = text.toByteArray()
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val LIFETIME = 3600L
    }
}
