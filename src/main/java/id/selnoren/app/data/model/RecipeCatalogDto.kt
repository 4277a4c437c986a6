/*
 * Serializable data record for one recipe catalog entry, carrying paired Id and En title and
 * summary text plus timing, ingredient and step lists.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from decoded input and then take those values; slug, titles,
 * summaries, minutes, servings and difficulty have no default, so decoding fails when any is
 * missing.
 */
@Serializable
data class RecipeCatalogDto(
    val slug: String,
    val titleId: String,
    val titleEn: String,
    val summaryId: String,
    val summaryEn: String,
    val minutes: Int,
    val servings: Int,
    val difficulty: String,
    val equipment: List<String> = emptyList(),
    val diets: List<String> = emptyList(),
    val spice: Int = 0,
    val tags: List<String> = emptyList(),
    val ingredients: List<RecipeIngredientCatalogDto> = emptyList(),
    val steps: List<RecipeStepCatalogDto> = emptyList(),
    val hue: Int = 0,
    val emoji: String = "🍲",
)
