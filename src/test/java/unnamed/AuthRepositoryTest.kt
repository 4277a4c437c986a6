package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import id.selnoren.app.data.local.AppDatabase
import id.selnoren.app.data.local.PantryItemEntity
import id.selnoren.app.data.local.RoomLocalUserData
import id.selnoren.app.data.local.UserSessionManager
import com.russhwolf.settings.SettingsInitializer
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.functions.functions
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import stubs.supabase.SupabaseStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = SupabaseStandIn()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val sessionStore = UserSessionManager(context)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var client: SupabaseClient
    private lateinit var repo: AuthRepository

    @Before
    fun start() = runBlocking<Unit> {
        System.setProperty(SupabaseBackend.URL_PROPERTY, server.url)
        System.setProperty(SupabaseBackend.KEY_PROPERTY, server.anonKey)
        // What androidx.startup's provider does at app start (Robolectric doesn't start it): hand the
        // session storage this test's application.
        SettingsInitializer().create(context)
        // Robolectric's framework credential service never answers; without it Credential Manager
        // reports that no provider is installed, as a device without Play services does.
        Shadow.extract<ShadowContextImpl>(context.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
        client = SupabaseBackend.create(context)
        // The DataStore outlives each test's application.
        sessionStore.setLastUserId(null)
        sessionStore.setHasSeenOnboarding(false)
        val gateway = AuthGateway(context, client.auth, client.functions)
        repo = AuthRepository(gateway, ProfileRepository(client.postgrest), sessionStore, RoomLocalUserData(db, Dispatchers.IO), ErrorLogger(), scope)
        awaitState { it == AuthState.Unauthenticated }
    }

    @After
    fun stop() = runBlocking {
        scope.cancel()
        client.close()
        server.close()
        db.close()
    }

    private suspend fun awaitState(predicate: (AuthState) -> Boolean) = withTimeout(10_000) { repo.authState.first(predicate) }

    private suspend fun signIn(email: String, name: String? = null): User {
        val nonce = UUID.randomUUID().toString()
        assertEquals(DataResult.Success(Unit), repo.signInWithGoogleIdToken(server.googleIdToken(email, name, nonce), nonce))
        return (awaitState { (it as? AuthState.Authenticated)?.user?.email == email } as AuthState.Authenticated).user
    }

    private fun profileOf(userId: String) = server.rows("profiles").singleOrNull { it["user_id"]?.jsonPrimitive?.content == userId }

    private suspend fun addLocalData() = db.pantryDao().upsert(PantryItemEntity("tahu", "2024-01-02", null))

    @Test
    fun signInShowsMetadataNameThenProfileName() = runBlocking {
        server.addUser("sari@contoh.id", fullName = "Sari Google", displayName = "Sari")
        val seen = mutableListOf<AuthState>()
        val recorder = launch(Dispatchers.Unconfined) { repo.authState.toList(seen) }
        signIn("sari@contoh.id")
        awaitState { (it as? AuthState.Authenticated)?.user?.name == "Sari" }
        recorder.cancel()
        assertEquals(listOf("Sari Google", "Sari"), seen.filterIsInstance<AuthState.Authenticated>().map { it.user.name })
        assertTrue(sessionStore.hasSeenOnboarding.first())
    }

    @Test
    fun anotherUsersSignInClearsLocalDataBeforeItIsShown() = runBlocking {
        val sari = signIn("sari@contoh.id", "Sari")
        addLocalData()
        assertEquals(sari.id, sessionStore.lastUserId())
        val budi = signIn("budi@contoh.id")
        assertTrue(db.pantryDao().getAll().isEmpty())
        assertEquals("budi", budi.name)
        assertEquals(budi.id, sessionStore.lastUserId())
    }

    @OptIn(ExperimentalTime::class)
    @Test
    fun failedRefreshMarksSessionExpiredUntilDismissed() = runBlocking {
        signIn("sari@contoh.id")
        server.close()
        val session = client.auth.currentSessionOrNull()!!
        client.auth.importSession(session.copy(expiresAt = Clock.System.now() - 1.seconds))
        withTimeout(10_000) { repo.sessionExpired.first { it } }
        awaitState { it == AuthState.Unauthenticated }
        repo.dismissSessionExpired()
        assertFalse(repo.sessionExpired.value)
    }

    @Test
    fun magicLinkGoesOnlyToAValidEmail() = runBlocking {
        assertEquals(DataResult.Failure(ValidationError(AuthRepository.INVALID_EMAIL)), repo.sendMagicLink("sari@contoh"))
        assertTrue(server.mails.isEmpty())
        assertEquals(DataResult.Success(Unit), repo.sendMagicLink(" sari@contoh.id "))
        assertEquals(listOf(SupabaseStandIn.Mail("sari@contoh.id", "selnoren://auth")), server.mails)
    }

    @Test
    fun browserSignInOpensGoogleAuthorizeWithTheAppRedirect() = runBlocking {
        assertEquals(DataResult.Success(Unit), repo.signInWithGoogleBrowser())
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val authorize = opened.dataString!!
        assertEquals("${server.url}/auth/v1/authorize?provider=google&redirect_to=selnoren://auth", authorize)
        // The browser chooses an account and comes back to the redirect with the session.
        val back = (URL("$authorize&login_hint=dewi@contoh.id").openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }.getHeaderField("Location")
        assertTrue(back.startsWith("selnoren://auth#"))
        val tokens = back.substringAfter('#').split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        client.auth.importAuthToken(tokens.getValue("access_token"), tokens.getValue("refresh_token"), retrieveUser = true)
        assertEquals("dewi", (awaitState { it is AuthState.Authenticated } as AuthState.Authenticated).user.name)
    }

    @Test
    fun idTokenAndRawNonceSignInWhileNativeGoogleIsUnavailableHere() = runBlocking {
        assertEquals(GoogleIdTokenProvider.NativeUnavailable, GoogleIdTokenProvider(context).signIn())
        assertEquals("Sari Google", signIn("sari@contoh.id", "Sari Google").name)
    }

    @Test
    fun displayNameUpdateReachesProfileAndState() = runBlocking {
        assertTrue((repo.updateDisplayName("Sari") as DataResult.Failure).error is AuthError)
        val sari = signIn("sari@contoh.id", "Sari Google")
        assertEquals(DataResult.Success(Unit), repo.updateDisplayName("Sari Baru"))
        assertEquals("Sari Baru", (repo.authState.value as AuthState.Authenticated).user.name)
        assertEquals("Sari Baru", profileOf(sari.id)!!.getValue("display_name").jsonPrimitive.content)
    }

    @Test
    fun deleteAccountLogsOutOnSuccessAndKeepsTheSessionOn404() = runBlocking {
        val sari = signIn("sari@contoh.id")
        addLocalData()
        server.functions.clear()
        val unavailable = repo.deleteAccount() as DataResult.Failure
        assertEquals(AuthRepository.DELETION_UNAVAILABLE, (unavailable.error as ServerError).code)
        assertTrue(repo.authState.value is AuthState.Authenticated)
        assertEquals(1, db.pantryDao().getAll().size)

        server.functions += "delete-account"
        assertEquals(DataResult.Success(Unit), repo.deleteAccount())
        awaitState { it == AuthState.Unauthenticated }
        assertTrue(db.pantryDao().getAll().isEmpty())
        assertNull(sessionStore.lastUserId())
        assertNull(profileOf(sari.id))
    }

    @Test
    fun logoutSignsOutAndClearsLocalDataAndLastUser() = runBlocking {
        val sari = signIn("sari@contoh.id")
        addLocalData()
        repo.logout()
        awaitState { it == AuthState.Unauthenticated }
        assertEquals(0, server.sessionCount(sari.id))
        assertTrue(db.pantryDao().getAll().isEmpty())
        assertNull(sessionStore.lastUserId())
    }
}
