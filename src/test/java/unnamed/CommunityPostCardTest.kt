/*
 * Drives the community post card and the feed screen through Compose under Robolectric, against a
 * SupabaseStandIn server that the tests seed with insert and read back with rows. feed() must run
 * before anything touches client: it points SupabaseBackend at the server, prepares settings
 * storage, builds the client and wraps its postgrest and auth in a FeedRepository. The first test
 * signs in and reports a post from its card menu. The second seeds three posts, lays out the whole
 * feed and hides one from its menu. stop closes the client before the server.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.functions.functions
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.supabase.SupabaseStandIn
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "in-w800dp-h1600dp")
class CommunityPostCardTest {
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = SupabaseStandIn()
    private lateinit var client: SupabaseClient

    private fun feed(): FeedRepository {
        // Both properties are set before SupabaseBackend.create, so the client it builds targets
        // this test's server and key.
        System.setProperty(SupabaseBackend.URL_PROPERTY, server.url)
        System.setProperty(SupabaseBackend.KEY_PROPERTY, server.anonKey)
        // Robolectric runs no app startup initializers, so the settings storage the client's
        // session is kept in is prepared by hand here.
        SettingsInitializer().create(context)
        client = SupabaseBackend.create(context)
        return FeedRepository(client.postgrest, client.auth)
    }

    @After
    fun stop() = runBlocking {
        // Closes the client first, then the server it talks to.
        client.close()
        server.close()
    }

    @Test
    fun cardShowsThePostAndItsMenuReportsIt() {
        val viewModel = CommunityFeedViewModel(feed())
        runBlocking {
            val nonce = "n-1"
            // A report needs a signed-in reporter; the token is minted by the server with the same
            // nonce that is then passed in, so the two match.
            AuthGateway(context, client.auth, client.functions).signInWithGoogleIdToken(server.googleIdToken("sari@contoh.id", "Sari", nonce), nonce)
        }
        // A blank author name is what the card shows as "Anonim", and a creation time three hours
        // back is shown as "3 jam yang lalu"; the trailing counts give 1 like and 4 comments.
        val post = CommunityPost("p1", "Soto Ayam", "Kuah kuning segar", "u-1", " ", null,
            Instant.now().minusSeconds(3 * 3600), 1, 4, null)
        rule.setContent { CommunityPostCard(post, { viewModel.report(post) }, { }) }
        rule.onNodeWithText("Anonim").assertExists()
        rule.onNodeWithText("3 jam yang lalu").assertExists()
        rule.onNodeWithText("Soto Ayam").assertExists()
        rule.onNodeWithText("Kuah kuning segar").assertExists()
        rule.onNodeWithText("1 suka  ·  4 komentar").assertExists()

        // The report action only exists once the menu is open, and choosing it closes the menu
        // again.
        rule.onNodeWithText("Laporkan").assertDoesNotExist()
        rule.onNodeWithText("Menu").performClick()
        rule.onNodeWithText("Laporkan").performClick()
        rule.onNodeWithText("Laporkan").assertDoesNotExist()
        // The report is sent in the background, so the test polls the server for up to 20 seconds
        // until a content_reports row appears.
        rule.waitUntil(20_000) { server.rows("content_reports").isNotEmpty() }
        val report = server.rows("content_reports").single()
        assertEquals("p1", (report["content_id"] as JsonPrimitive).content)
    }

    @Test
    fun listLaysOutTheLatestPostsAndHidesAPostFromItsMenu() {
        // The creation day is derived from the id letter, id[0] - 'a' + 1, so "a", "b" and "c" get
        // days 1, 2 and 3 of one month; for "c", 'c' - 'a' + 1 = 3.
        for ((id, author) in listOf("a" to "Budi", "b" to "Dewi", "c" to "Sari")) {
            server.insert("user_recipes_feed", buildJsonObject {
                put("id", id); put("title", "Resep $id"); put("status", "published"); put("author_id", "u-$id")
                put("author_name", author); put("created_at", "2024-05-0${id[0] - 'a' + 1}T10:00:00Z"); put("likes_count", 2); put("comments_count", 0)
            })
        }
        val viewModel = CommunityFeedViewModel(feed())
        rule.setContent { CommunityFeedScreen(viewModel) }
        // Waits until "Resep c" is on screen, i.e. the feed has loaded from the server.
        rule.waitUntil(20_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Resep c")).fetchSemanticsNodes().isNotEmpty() }
        for (author in listOf("Budi", "Dewi", "Sari")) rule.onNodeWithText(author).assertExists()
        // Opens the first card's menu; hiding that post leaves two of the three cards, each with 2
        // likes and 0 comments.
        rule.onAllNodes(androidx.compose.ui.test.hasText("Menu"))[0].performClick()
        rule.onNodeWithText("Sembunyikan").performClick()
        assertEquals(2, rule.onAllNodes(androidx.compose.ui.test.hasText("2 suka  ·  0 komentar")).fetchSemanticsNodes().size)
    }
}
