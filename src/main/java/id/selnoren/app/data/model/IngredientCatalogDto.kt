/*
 * Holds one ingredient catalog entry for kotlinx.serialization; fields with defaults may be
 * missing from the input and take those values.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, nameId, nameEn, category or defaultUnit is missing, since they have no
 * defaults.
 */
@Serializable
data class IngredientCatalogDto(
    val id: String,
    val nameId: String,
    val nameEn: String,
    val category: String,
    val defaultUnit: String,
    val shelfLifeDays: Int = 7,
    val isStaple: Boolean = false,
    val pricePerUnit: Int = 0,
    val allergens: List<String> = emptyList(),
    val aliases: List<String> = emptyList(),
    val emoji: String = "🥬",
    val popular: Boolean = false,
)
