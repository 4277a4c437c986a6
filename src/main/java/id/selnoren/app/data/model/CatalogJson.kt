/*
 * Holds the root of a serialized catalog: version metadata plus one list per kind of catalog
 * entry.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding accepts input that omits any key.
 */
@Serializable
data class CatalogJson(
    val contentHash: String = "",
    val schemaVersion: Int = 1,
    val version: String = "1.0.0",
    val exportedAt: String = "",
    val categories: List<CategoryCatalogDto> = emptyList(),
    val quickCombos: List<QuickComboCatalogDto> = emptyList(),
    val ingredients: List<IngredientCatalogDto> = emptyList(),
    val recipes: List<RecipeCatalogDto> = emptyList(),
    val substitutions: List<SubstitutionCatalogDto> = emptyList(),
    val themes: List<ThemeCatalogDto> = emptyList(),
)
