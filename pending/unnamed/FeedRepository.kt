package unnamed

import id.selnoren.app.data.community.ContentReportDto
import id.selnoren.app.data.community.FeedRowDto
import java.time.Instant
import java.time.OffsetDateTime
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

/**
 * Read/report gateway over the community feed.
 *
 * Failures other than cancellation are returned as [Outcome.Failure];
 * cancellation is rethrown.
 */
public class FeedRepository(
    private val postgrest: PostgrestClient,
    private val auth: AuthClient,
) {

    /** Id of the current session's user, or null when there is no session. */
    public fun currentUserId(): String? = auth.currentSession()?.user?.id

    /**
     * Published community recipes from the `user_recipes_feed` view, at most
     * [limit] rows.
     */
    public suspend fun latest(limit: Long = PAGE_SIZE): Outcome<List<CommunityPost>> =
        try {
            // A client of another implementation fails this cast, and the error is returned as a
            // Failure like any other.
            val client = postgrest as PostgrestClientImpl
            val config = client.config
            val schema = config.schema
            val columns = SelectColumns.fromList(FEED_COLUMNS)
            val query = SelectRequestBuilder(schema, config.options)
            val params = query.params
            // The new filter value goes in front of any existing "status" values.
            params["status"] = listOf("eq.published") + (params["status"] ?: emptyList())
            // The status filter is set before finalizeFilters runs and the limit after it, so only
            // the status filter goes through that step.
            finalizeFilters(query)
            // The limit is sent as a decimal string; the default page gives "20".
            params["limit"] = listOf(limit.toString())
            query.select(columns)
            val response = RestExecutor.execute(client, FEED_VIEW, query)
            // A body that does not decode as a list of rows throws here and becomes a Failure.
            val rows = (response.postgrest as PostgrestClientImpl).serializer
                .decode(typeOf<List<FeedRowDto>>(), response.body) as List<FeedRowDto>
            Outcome.Success(rows.map { it.toDomain() })
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch so the caller's cancellation is
            // not turned into a Failure.
            throw e
        } catch (e: Throwable) {
            Outcome.Failure(e.toError())
        }

    /**
     * Files a report against [post] for [reason] as an upsert into
     * `content_reports`.
     */
    public suspend fun report(post: CommunityPost, reason: ReportReason): Outcome<Unit> =
        try {
            val client = postgrest as PostgrestClientImpl
            val config = client.config
            val schema = config.schema
            val rows = listOf(
                ContentReportDto(
                    contentType = CONTENT_TYPE_USER_RECIPE,
                    contentId = post.id,
                    contentOwnerId = post.authorId,
                    reason = reason.code,
                ),
            )
            val json = client.serializer.json as Json
            val encoded = json.encodeToString(
                json.serializersModule.serializer(typeOf<List<ContentReportDto>>()),
                rows,
            )
            // The rows are encoded with the client's Json and then parsed back, so the request
            // body and the column list below come from the same JSON array.
            val element = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
            val builder = InsertRequestBuilder(schema, config.options).apply {
                // Minimal return means no rows are sent back, which is why the result is Unit.
                isUpsert = true
                returning = Returning.Minimal
                body = element
                // Every key used by any row becomes part of the "columns" parameter.
                val cols = element.flatMap { it.jsonObject.keys }.distinct()
                // With no keys, no "columns" parameter is sent; keys the encoder leaves out are
                // not listed.
                if (cols.isNotEmpty()) params["columns"] = listOf(cols.joinToString(","))
            }
            RestExecutor.execute(client, REPORTS_TABLE, builder)
            Outcome.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Outcome.Failure(e.toError())
        }

    /**
     * A null description or author name becomes an empty string, while a missing avatar or cover
     * stays null.
     */
    private fun FeedRowDto.toDomain(): CommunityPost = CommunityPost(
        id = id,
        title = title,
        description = description.orEmpty(),
        authorId = authorId,
        authorName = authorName.orEmpty(),
        authorAvatar = authorAvatar,
        createdAt = createdAt?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(it) }.getOrNull() },
        likesCount = likesCount,
        commentsCount = commentsCount,
        coverImage = coverImage,
    )

    private companion object {
        /** Content type recorded for reported user recipes. */
        public const val CONTENT_TYPE_USER_RECIPE: String = "user_recipe"

        /** The feed view that is read. */
        const val FEED_VIEW: String = "user_recipes_feed"

        /** The moderation write target. */
        const val REPORTS_TABLE: String = "content_reports"

        /** The columns selected from the feed view. */
        val FEED_COLUMNS: List<String> = listOf(
            "id", "title", "description", "cover_image",
            "created_at", "author_id", "author_name", "author_avatar",
            "likes_count", "comments_count",
        )

        const val PAGE_SIZE: Long = 20L
    }
}
