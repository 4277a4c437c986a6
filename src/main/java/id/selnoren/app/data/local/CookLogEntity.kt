package id.selnoren.app.data.local

/**
 * Cook log row, keyed by (recipeSlug, cookedAt). [rating] is optional.
 */
data class CookLogEntity(
    val recipeSlug: String,
    val cookedAt: String,
    val rating: Int?,
    val extra: String = "{}",
)
