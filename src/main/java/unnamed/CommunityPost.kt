/*
 * Immutable shared recipe post: author details, like and comment counts, optional creation time
 * and cover image.
 */
package unnamed

import java.time.Instant

data class CommunityPost(
    val id: String,
    val recipeTitle: String,
    val description: String,
    val authorId: String?,
    val authorName: String,
    val authorAvatarUrl: String?,
    val createdAt: Instant?,
    val likesCount: Int,
    val commentsCount: Int,
    val coverImageUrl: String?,
)
