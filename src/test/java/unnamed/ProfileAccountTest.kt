/*
 * Runs MainActivity under Robolectric against a backend from startBackend and drives the profile
 * tab through Compose. signIn answers the browser sign-in by reading the authorize URL of the
 * started activity, requesting it from the server without following redirects and handing the
 * Location back to the running activity as a VIEW intent. It then stores a pantry row, so that
 * logout and deletion have local data to clear. assertGuestWithNoLocalData waits for the sign-in
 * button, an empty pantry and no stored user id. The test signs in twice, once before logout and
 * once before account deletion.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import id.selnoren.app.MainActivity
import id.selnoren.app.SelnorenApplication
import id.selnoren.app.data.local.AppDatabase
import id.selnoren.app.data.local.PantryItemEntity
import id.selnoren.app.startBackend
import id.selnoren.app.stopBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.HttpURLConnection
import java.net.URL

/** The profile's account section from the start: sign-in, rename, logout and account deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "in-w600dp-h1200dp")
class ProfileAccountTest {
    /**
     * An empty rule is used because the content comes from the launched activity, not from
     * setContent.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<SelnorenApplication>()
    private val server = startBackend(app)

    @After
    fun stop() = stopBackend(app, server)

    /**
     * Every wait in this class polls for up to 20 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) = rule.waitUntil(20_000, condition)
    private fun waitFor(text: String) = waitUntil { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Each access asks the component's database provider again, instead of keeping one DAO.
     */
    private val pantry get() = (app.component.databaseProvider.get() as AppDatabase).pantryDao()

    /**
     * The sign-in button, answered as the browser would: the stand-in's Google page comes back to the app's
     * redirect with a session, which reaches the running activity as a deep link.
     */
    private fun signIn(activity: ActivityController<MainActivity>, email: String) {
        rule.onNodeWithText("Masuk dengan Google").performClick()
        // The click opens the browser asynchronously, so the test waits until an activity start
        // has been recorded.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val authorize = shadowOf(app).nextStartedActivity.dataString!!
        assertTrue(authorize.startsWith("${server.url}/auth/v1/authorize?provider=google"))
        // login_hint chooses the account by email; with redirects not followed, the Location
        // header holds the app redirect that carries the session.
        val back = (URL("$authorize&login_hint=$email").openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }.getHeaderField("Location")
        // newIntent hands the deep link to the activity that is already running.
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)).setClass(app, MainActivity::class.java))
        waitFor(email)
        runBlocking { pantry.upsert(PantryItemEntity("tahu", "2024-01-02", null)) }
    }

    /** Signed out with nothing of the user left on the device. */
    private fun assertGuestWithNoLocalData() {
        waitFor("Masuk dengan Google")
        // Both checks run inside runBlocking and are polled together until they hold.
        waitUntil { runBlocking { pantry.getAll().isEmpty() && app.component.sessionStore.lastUserId() == null } }
    }

    @Test
    fun signInRenameLogoutAndDeleteFromTheProfileTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.onNodeWithText("Profil").performClick()

        // Play services are absent here, so the native sign-in answers unavailable and the browser one opens.
        signIn(activity, "sari@contoh.id")
        // The GoogleIdToken log tag records why the flow fell back to the browser.
        assertTrue(ShadowLog.getLogsForTag("GoogleIdToken").any { it.msg.endsWith("reason=native_unavailable") })
        // The user id is kept so the server's sessions for this user can be counted after logout
        // and after deletion.
        val sari = runBlocking { app.component.sessionStore.lastUserId() }!!
        rule.onNodeWithText("Nama tampilan").performTextReplacement("Sari Dapur")
        rule.onNodeWithText("Simpan nama").performClick()
        // The stored display_name is compared in its JSON text form, with quotes, because toString
        // of a JSON string keeps them.
        waitUntil { server.rows("profiles").any { it["display_name"]?.toString() == "\"Sari Dapur\"" } }

        rule.onNodeWithText("Keluar").performClick()
        assertGuestWithNoLocalData()
        // Logging out leaves this user with no sessions on the server.
        assertEquals(0, server.sessionCount(sari))

        signIn(activity, "sari@contoh.id")
        rule.onNodeWithText("Hapus akun").performClick()
        // Deletion only goes ahead after this confirmation; afterwards the profile row is gone and
        // no sessions remain.
        rule.onNodeWithText("Ya, hapus akun saya").performClick()
        assertGuestWithNoLocalData()
        assertTrue(server.rows("profiles").isEmpty())
        assertEquals(0, server.sessionCount(sari))
    }
}
