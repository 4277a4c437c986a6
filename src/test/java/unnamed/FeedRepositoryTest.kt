/*
 * Checks FeedRepository against a SupabaseStandIn server. start gives every test a fresh client
 * and repository pointed at that server through system properties, after preparing the settings
 * storage, and stop closes the client and then the server. row builds a user_recipes_feed row
 * whose author name may be null and whose counts are always 3 likes and 1 comment. The tests cover
 * how latest filters, limits and maps rows, how a server error comes back as DataResult.Failure,
 * and that reporting the same post twice leaves a single content_reports row.
 */
package unnamed

import android.app.Application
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.supabase.SupabaseStandIn
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class FeedRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = SupabaseStandIn()
    private lateinit var client: SupabaseClient
    private lateinit var feed: FeedRepository

    @Before
    fun start() {
        System.setProperty(SupabaseBackend.URL_PROPERTY, server.url)
        System.setProperty(SupabaseBackend.KEY_PROPERTY, server.anonKey)
        // What androidx.startup's provider does at app start (Robolectric doesn't start it): hand the
        // session storage this test's application.
        SettingsInitializer().create(context)
        client = SupabaseBackend.create(context)
        feed = FeedRepository(client.postgrest, client.auth)
    }

    @After
    fun stop() = runBlocking {
        client.close()
        server.close()
    }

    /**
     * Each row's title is "Resep " plus its id, and its author id is "u-" plus its id.
     */
    private fun row(id: String, status: String, authorName: String?, createdAt: String) = buildJsonObject {
        put("id", id); put("title", "Resep $id"); put("status", status); put("author_id", "u-$id")
        put("author_name", authorName); put("created_at", createdAt); put("likes_count", 3); put("comments_count", 1)
    }

    @Test
    fun latestReturnsPublishedRowsUpToTheLimitAsPosts() = runBlocking {
        // The draft row is inserted first, yet it is never returned, because only published rows
        // count.
        server.insert("user_recipes_feed", row("draft", "draft", "Sari", "2024-05-01T10:00:00+07:00"))
        // A null author name and an unparseable created_at check how missing or bad values are
        // mapped.
        server.insert("user_recipes_feed", row("a", "published", null, "kemarin"))
        server.insert("user_recipes_feed", row("b", "published", "Budi", "2024-05-01T10:00:00+07:00"))
        server.insert("user_recipes_feed", row("c", "published", "Dewi", "2024-05-02T10:00:00Z"))
        // With three published rows and a limit of 2, only a and b come back.
        val posts = (feed.latest(limit = 2) as DataResult.Success).value
        assertEquals(listOf("Resep a", "Resep b"), posts.map { it.recipeTitle })
        // A null author_name becomes an empty string, and the unparseable timestamp becomes a null
        // createdAt instead of an error.
        assertEquals("", posts[0].authorName)
        assertNull(posts[0].createdAt)
        // 10:00 at +07:00 is 03:00 UTC, so the offset is applied when parsing, not dropped.
        assertEquals(Instant.parse("2024-05-01T03:00:00Z"), posts[1].createdAt)
        assertEquals(listOf(3, 1), listOf(posts[1].likesCount, posts[1].commentsCount))
    }

    @Test
    fun serverErrorComesBackAsFailure() = runBlocking {
        // With the table gone, the server answers the query with an error; latest returns it as a
        // Failure holding ServerError instead of throwing.
        server.dropTable("user_recipes_feed")
        assertTrue((feed.latest() as DataResult.Failure).error is ServerError)
    }

    @Test
    fun reportReachesContentReportsOncePerPost() = runBlocking {
        val nonce = "nonce-1"
        // Signing in gives currentUserId a value, which the report records as its reporter.
        AuthGateway(context, client.auth, client.functions).signInWithGoogleIdToken(server.googleIdToken("sari@contoh.id", "Sari", nonce), nonce)
        val post = CommunityPost("p1", "Soto", "", "u-budi", "Budi", null, null, 0, 0, null)
        assertEquals(DataResult.Success(Unit), feed.report(post, ReportReason.SPAM))
        // The second report of the same post also reports success, yet the single() below shows
        // that only one row was stored.
        assertEquals(DataResult.Success(Unit), feed.report(post, ReportReason.SPAM))
        val report = server.rows("content_reports").single()
        // The reason is stored as lowercase "spam", and reporter_id must equal the signed-in
        // user's id.
        val expected = mapOf("content_type" to "user_recipe", "content_id" to "p1", "content_owner_id" to "u-budi",
            "reason" to "spam", "reporter_id" to feed.currentUserId())
        // Only the listed columns are compared, each read as the content of its JSON primitive, so
        // extra server columns don't matter.
        assertEquals(expected, expected.keys.associateWith { (report[it] as JsonPrimitive).content })
    }
}
