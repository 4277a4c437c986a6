package unnamed

import id.selnoren.app.data.community.ContentReportDto
import id.selnoren.app.data.community.FeedRowDto
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.time.Instant
import java.time.OffsetDateTime
import kotlin.coroutines.cancellation.CancellationException

/**
 * Read/report gateway over the community feed.
 *
 * Failures other than cancellation are returned as [DataResult.Failure];
 * cancellation is rethrown.
 */
public class FeedRepository(
    private val postgrest: Postgrest,
    private val auth: Auth,
) {

    /** Id of the current session's user, or null when there is no session. */
    public fun currentUserId(): String? = auth.currentSessionOrNull()?.user?.id

    /**
     * Published community recipes from the `user_recipes_feed` view, at most
     * [limit] rows.
     */
    public suspend fun latest(limit: Long = PAGE_SIZE): DataResult<List<CommunityPost>> =
        try {
            // A body that does not decode as a list of rows throws here and becomes a Failure.
            val rows = postgrest.from(FEED_VIEW).select(Columns.list(FEED_COLUMNS)) {
                filter { eq("status", "published") }
                limit(limit)
            }.decodeList<FeedRowDto>()
            DataResult.Success(rows.map { it.toDomain() })
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch so the caller's cancellation is
            // not turned into a Failure.
            throw e
        } catch (e: Throwable) {
            DataResult.Failure(e.toAppError())
        }

    /**
     * Files a report against [post] for [reason] as an upsert into
     * `content_reports`.
     */
    public suspend fun report(post: CommunityPost, reason: ReportReason): DataResult<Unit> =
        try {
            val rows = listOf(
                ContentReportDto(
                    contentType = CONTENT_TYPE_USER_RECIPE,
                    contentId = post.id,
                    contentOwnerId = post.authorId,
                    reason = reason.code,
                ),
            )
            // The upsert returns no rows (return=minimal), which is why the result is Unit.
            postgrest.from(REPORTS_TABLE).upsert(rows)
            DataResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DataResult.Failure(e.toAppError())
        }

    /**
     * A null description or author name becomes an empty string, while a missing avatar or cover
     * stays null.
     */
    private fun FeedRowDto.toDomain(): CommunityPost = CommunityPost(
        id = id,
        recipeTitle = title,
        description = description.orEmpty(),
        authorId = authorId,
        authorName = authorName.orEmpty(),
        authorAvatarUrl = authorAvatar,
        createdAt = createdAt?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(it) }.getOrNull() },
        likesCount = likesCount,
        commentsCount = commentsCount,
        coverImageUrl = coverImage,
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
