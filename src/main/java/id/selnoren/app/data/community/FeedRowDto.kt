package id.selnoren.app.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row of the user_recipes_feed view. Only id and title are required; the counts read as 0 when
 * missing.
 */
@Serializable data class FeedRowDto(
    val id: String,
    val title: String,
    val description: String? = null,
    @SerialName("author_id") val authorId: String? = null,
    @SerialName("author_name") val authorName: String? = null,
    @SerialName("author_avatar") val authorAvatar: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("likes_count") val likesCount: Int = 0,
    @SerialName("comments_count") val commentsCount: Int = 0,
    @SerialName("cover_image") val coverImage: String? = null,
)
