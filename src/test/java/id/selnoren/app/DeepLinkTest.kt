package id.selnoren.app

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import io.github.jan.supabase.auth.FlowType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.Google
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthRepository
import unnamed.AuthState
import unnamed.DataResult
import unnamed.ValidationError
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val app = ApplicationProvider.getApplicationContext<SelnorenApplication>()
    private val server = startBackend(app)

    @After
    fun stop() = stopBackend(app, server)

    /** Where the stand-in sends the browser back to: the app's redirect with a session, a code or an error. */
    private fun redirect(link: String) = (URL(link).openConnection() as HttpURLConnection)
        .apply { instanceFollowRedirects = false }.getHeaderField("Location")

    private fun sessionLink() = redirect("${server.url}/auth/v1/authorize?provider=google&redirect_to=selnoren://auth&login_hint=sari@contoh.id")

    /**
     * setClass makes the intent explicit, so Robolectric builds MainActivity with it whatever the
     * manifest's intent filters say.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java)

    /** The signed-in user's email, which only the stand-in's user call gives a session imported from a link. */
    private fun signedInEmail() = (app.component.authRepository.authState.value as? AuthState.Authenticated)?.user?.email

    @Test
    fun tokensInTheFragmentSignIn() {
        Robolectric.buildActivity(MainActivity::class.java, view(sessionLink())).setup()
        waitFor { signedInEmail() == "sari@contoh.id" }
    }

    @Test
    fun aLinkToTheRunningActivitySignsIn() {
        // Here the link reaches an activity that is already set up, so the newIntent path is
        // covered rather than the launch intent.
        Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(view(sessionLink()))
        waitFor { signedInEmail() == "sari@contoh.id" }
    }

    @Test
    fun aFragmentWithoutTokensOrAnotherSchemeIsIgnored() {
        // The launch link's fragment holds only an access_token and a token_type. The second link
        // is a real session link moved onto https. Neither link may produce a session.
        Robolectric.buildActivity(MainActivity::class.java, view("selnoren://auth#access_token=abc&token_type=bearer")).setup()
            .newIntent(view(sessionLink().replace("selnoren://auth", "https://selnoren.id/auth")))
        // A link that were imported would sign in well within this time (the tests above).
        Thread.sleep(1000)
        waitFor { app.component.authRepository.authState.value == AuthState.Unauthenticated }
        assertNull(app.component.supabaseClient.auth.currentSessionOrNull())
    }

    @Test
    fun aMailedMagicLinkSignsInOnce() {
        val auth = app.component.authRepository
        // The invalid address must fail validation before any mail is sent. The padded address
        // then yields exactly one mail, sent to the trimmed address.
        assertEquals(DataResult.Failure(ValidationError(AuthRepository.INVALID_EMAIL)), runBlocking { auth.sendMagicLink("not-an-email") })
        assertTrue(server.mails.isEmpty())
        assertEquals(DataResult.Success(Unit), runBlocking { auth.sendMagicLink(" sari@contoh.id ") })
        val mail = server.mails.single()
        assertEquals("sari@contoh.id", mail.email)
        val activity = Robolectric.buildActivity(MainActivity::class.java, view(redirect(mail.link))).setup()
        waitFor { signedInEmail() == "sari@contoh.id" }

        runBlocking { auth.logout() }
        val used = redirect(mail.link)
        assertTrue(used.startsWith("selnoren://auth#error="))
        activity.newIntent(view(used))
        Thread.sleep(1000)
        waitFor { auth.authState.value == AuthState.Unauthenticated }
        assertNull(app.component.supabaseClient.auth.currentSessionOrNull())
    }

    @Test
    fun aCodeIsExchangedForASession() {
        val auth = app.component.supabaseClient.auth
        // The code branch is the PKCE client's; the app's own client uses the implicit flow.
        auth.config.flowType = FlowType.PKCE
        runBlocking { auth.signInWith(Google, "selnoren://auth") }
        val link = redirect(shadowOf(app).nextStartedActivity.dataString!! + "&login_hint=sari@contoh.id")
        Robolectric.buildActivity(MainActivity::class.java, view(link)).setup()
        waitFor { signedInEmail() == "sari@contoh.id" }
    }
}
