package unnamed

/**
 * Link between a recipe and one of its ingredients.
 */
data class RecipeIngredient(
    val ingredientId: String,
    val amount: Double,
    val unit: String,
    val role: String,
)
