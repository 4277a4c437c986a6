package unnamed

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import id.selnoren.app.SelnorenApplication
import id.selnoren.app.data.local.AppDatabase
import id.selnoren.app.data.local.PantryItemEntity
import id.selnoren.app.data.local.RoomLocalUserData
import id.selnoren.app.data.local.UserSessionManager
import id.selnoren.app.startBackend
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
import java.util.UUID
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<SelnorenApplication>()
    private val server = startBackend(context)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val sessionStore = UserSessionManager(context)
    /**
     * Because the job is a SupervisorJob, one failing child does not cancel the repository's other
     * coroutines; stop() cancels them all together.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var client: SupabaseClient
    private lateinit var repo: AuthRepository

    @Before
    fun start() = runBlocking<Unit> {
        client = SupabaseBackend.create(context)
        // The DataStore outlives each test's application.
        sessionStore.setLastUserId(null)
        sessionStore.setHasSeenOnboarding(false)
        val gateway = AuthGateway(context, client.auth, client.functions)
        repo = AuthRepository(gateway, ProfileRepository(client.postgrest), sessionStore, RoomLocalUserData(db, Dispatchers.IO), ErrorLogger(), scope)
        // Waiting here means every test begins from a settled, signed-out state.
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
        // The helper waits for this particular email, not just any Authenticated state, because an
        // earlier user may still be shown.
        return (awaitState { (it as? AuthState.Authenticated)?.user?.email == email } as AuthState.Authenticated).user
    }

    private fun profileOf(userId: String) = server.rows("profiles").singleOrNull { it["user_id"]?.jsonPrimitive?.content == userId }

    private suspend fun addLocalData() = db.pantryDao().upsert(PantryItemEntity("tahu", "2024-01-02", null))

    @Test
    fun signInShowsMetadataNameThenProfileName() = runBlocking {
        server.addUser("sari@contoh.id", fullName = "Sari Google", displayName = "Sari")
        val seen = mutableListOf<AuthState>()
        // An Unconfined collector records each state as it is emitted, so the short-lived first
        // name is not missed.
        val recorder = launch(Dispatchers.Unconfined) { repo.authState.toList(seen) }
        signIn("sari@contoh.id")
        awaitState { (it as? AuthState.Authenticated)?.user?.name == "Sari" }
        recorder.cancel()
        // The name comes first from the user's metadata full name and is then replaced by the
        // profile's display name.
        assertEquals(listOf("Sari Google", "Sari"), seen.filterIsInstance<AuthState.Authenticated>().map { it.user.name })
        assertTrue(sessionStore.hasSeenOnboarding.first())
    }

    @Test
    fun anotherUsersSignInClearsLocalDataBeforeItIsShown() = runBlocking {
        val sari = signIn("sari@contoh.id", "Sari")
        addLocalData()
        assertEquals(sari.id, sessionStore.lastUserId())
        // The second user's sign-in must empty the pantry and overwrite the last user id. With no
        // name given, the name is the email's local part, "budi".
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
    fun idTokenAndRawNonceSignInWhileNativeGoogleIsUnavailableHere() = runBlocking {
        // startBackend removed the credential service, so the native Google path reports itself
        // unavailable, while the ID-token path still works.
        assertEquals(GoogleIdTokenProvider.NativeUnavailable, GoogleIdTokenProvider(context).signIn())
        assertEquals("Sari Google", signIn("sari@contoh.id", "Sari Google").name)
    }

    @Test
    fun displayNameUpdateReachesProfileAndState() = runBlocking {
        // Without a session, updating the name must fail with an AuthError.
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
        // With no functions registered, deletion fails with DELETION_UNAVAILABLE, and the session
        // and local rows stay as they were.
        server.functions.clear()
        val unavailable = repo.deleteAccount() as DataResult.Failure
        assertEquals(AuthRepository.DELETION_UNAVAILABLE, (unavailable.error as ServerError).code)
        assertTrue(repo.authState.value is AuthState.Authenticated)
        assertEquals(1, db.pantryDao().getAll().size)

        // Once the function is registered, deletion logs out and clears the local rows, the last
        // user id and the profile row.
        server.functions += "delete-account"
        assertEquals(DataResult.Success(Unit), repo.deleteAccount())
        awaitState { it == AuthState.Unauthenticated }
        assertTrue(db.pantryDao().getAll().isEmpty())
        assertNull(sessionStore.lastUserId())
        assertNull(profileOf(sari.id))
    }
}
