/*
 * Holds one theme catalog entry decoded with kotlinx.serialization, with Id and En title and blurb
 * text, an emoji and an optional season.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except season must be present when decoding; a missing or null season decodes as
 * null.
 */
@Serializable
data class ThemeCatalogDto(
    @SerialName("slug") val slug: String,
    @SerialName("titleId") val titleId: String,
    @SerialName("titleEn") val titleEn: String,
    @SerialName("blurbId") val blurbId: String,
    @SerialName("blurbEn") val blurbEn: String,
    @SerialName("emoji") val emoji: String,
    @SerialName("season") val season: String? = null,
)
