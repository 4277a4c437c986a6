package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import id.selnoren.app.data.local.AppDatabase
import id.selnoren.app.data.local.RoomLocalUserData
import id.selnoren.app.data.local.UserSessionManager
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.functions.functions
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import stubs.supabase.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "in-w600dp-h1200dp")
class ProfileAccountTest {
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = SupabaseStandIn()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var client: SupabaseClient

    @After
    fun stop() = runBlocking {
        scope.cancel()
        client.close()
        server.close()
        // The in-memory database stays open: the rule runs the view model's last tasks after this.
    }

    private fun waitUntil(condition: () -> Boolean) = rule.waitUntil(20_000, condition)
    private fun waitFor(text: String) = waitUntil { rule.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun renameLogoutDeleteAndSignInReachTheAccount() {
        System.setProperty(SupabaseBackend.URL_PROPERTY, server.url)
        System.setProperty(SupabaseBackend.KEY_PROPERTY, server.anonKey)
        SettingsInitializer().create(context)
        Shadow.extract<ShadowContextImpl>(context.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
        client = SupabaseBackend.create(context)
        val sessionStore = UserSessionManager(context)
        runBlocking { sessionStore.setLastUserId(null) }
        val gateway = AuthGateway(context, client.auth, client.functions)
        val auth = AuthRepository(gateway, ProfileRepository(client.postgrest), sessionStore, RoomLocalUserData(db, Dispatchers.IO), ErrorLogger(), scope)
        val signIn = { runBlocking { auth.signInWithGoogleIdToken(server.googleIdToken("sari@contoh.id", "Sari", "n"), "n") } }
        val vm = ItemState(auth, PreferenceStore(context, JsonCodecImpl()))
        rule.setContent { ProfileAccountList(vm) }

        waitFor("Masuk dengan Google")
        signIn()
        waitFor("sari@contoh.id")
        rule.onNodeWithText("Nama tampilan").performTextReplacement("Sari Dapur")
        rule.onNodeWithText("Simpan nama").performClick()
        waitUntil { server.rows("profiles").any { it["display_name"]?.toString() == "\"Sari Dapur\"" } }

        rule.onNodeWithText("Keluar").performClick()
        waitFor("Masuk dengan Google")

        signIn()
        waitFor("Hapus akun")
        rule.onNodeWithText("Hapus akun").performClick()
        rule.onNodeWithText("Ya, hapus akun saya").performClick()
        waitFor("Masuk dengan Google")
        assertTrue(server.rows("profiles").isEmpty())

        rule.onNodeWithText("Masuk dengan Google").performClick()
        waitUntil { shadowOf(context).peekNextStartedActivity() != null }
        assertTrue(shadowOf(context).nextStartedActivity.dataString!!.startsWith("${server.url}/auth/v1/authorize?provider=google"))
    }
}
