/*
 * Immutable recipe model carrying ingredients, steps, tags and optional cost and nutrition. The
 * ingredients property rebuilds an ordered ID list from recipeIngredients on every read, keeping
 * any duplicates.
 */
package unnamed

/**
 * isFavorite, costPerServingRp and nutrition have defaults, so callers may omit them.
 */
data class Recipe(
    val id: String,
    val title: String,
    val description: String,
    val prepTimeMinutes: Int,
    val servings: Int,
    val difficulty: String,
    val recipeIngredients: List<RecipeIngredient>,
    val requiredIngredientIds: List<String>,
    val instructions: List<RecipeInstruction>,
    val equipment: List<String>,
    val dietaryTags: List<String>,
    val spiceLevel: Int,
    val hue: Int,
    val emoji: String,
    val isVegetarian: Boolean,
    val isSpicy: Boolean,
    val isFavorite: Boolean = false,
    val costPerServingRp: Int? = null,
    val nutrition: Nutrition? = null,
) {
    /** Flat list of ingredient IDs. */
    val ingredients: List<String>
        get() = recipeIngredients.map { it.ingredientId }
}
