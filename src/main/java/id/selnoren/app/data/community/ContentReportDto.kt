package id.selnoren.app.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row written to content_reports; the owner is null when the post has no known author. */
@Serializable data class ContentReportDto(
    @SerialName("content_type") val contentType: String,
    @SerialName("content_id") val contentId: String,
    @SerialName("content_owner_id") val contentOwnerId: String?,
    val reason: String,
)
