/*
 * Serializable catalog entry whose ingredientIds default to an empty list when absent from input.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuickComboCatalogDto(
    val id: String,
    val nameId: String,
    val nameEn: String,
    val ingredientIds: List<String> = emptyList(),
)
