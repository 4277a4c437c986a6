/*
 * Serializable category entry: an id and two names, none with defaults.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryCatalogDto(
    val id: String,
    val nameId: String,
    val nameEn: String,
)
