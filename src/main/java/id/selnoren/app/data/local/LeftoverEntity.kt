package id.selnoren.app.data.local

/** A portion left over from a cook, waiting to be eaten before [expiresAt]. */
data class LeftoverEntity(
    val id: String,
    val recipeSlug: String,
    val portions: Double,
    val expiresAt: String,
    val extra: String = EMPTY_JSON,
)
