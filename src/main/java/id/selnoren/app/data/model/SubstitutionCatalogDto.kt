/*
 * Holds one substitution catalog entry decoded with kotlinx.serialization, pairing a from value
 * with a to value and a ratio.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only from and to must be present when decoding; a missing ratio becomes 1.0 and missing notes
 * become empty strings.
 */
@Serializable
data class SubstitutionCatalogDto(
    @SerialName("from") val from: String,
    @SerialName("to") val to: String,
    @SerialName("ratio") val ratio: Double = 1.0,
    @SerialName("noteId") val noteId: String = "",
    @SerialName("noteEn") val noteEn: String = "",
)
