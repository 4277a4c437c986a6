/*
 * Serializable catalog ingredient entry with quantity, unit and role; both note fields may be
 * omitted and then default to null.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RecipeIngredientCatalogDto(
    val ingredientId: String,
    val qty: Double,
    val unit: String,
    val role: String,
    val noteId: String? = null,
    val noteEn: String? = null,
)
