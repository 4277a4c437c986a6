package unnamed

/** Catalog language: Indonesian first, English second. */
enum class Language { ID, EN }

/** An ingredient with its name in the catalog's language. */
data class Ingredient(
    val id: String,
    val name: String?,
    val emoji: String,
    val categoryId: String,
    val shelfLifeDays: Int,
    val isStaple: Boolean,
    val popular: Boolean,
)

/** A catalog category with the ingredients filed under it, in catalog order. */
data class Category(
    val id: String,
    val name: String,
    val ingredients: List<Ingredient>,
)

/** Free text split into known ingredient ids and the tokens that matched none. */
data class ParsedInput(
    val ids: List<String>,
    val unknown: List<String>,
)

/** One recipe step, numbered from 1, with an optional timer. */
data class RecipeInstruction(
    val step: Int,
    val text: String,
    val timerSeconds: Int?,
)

/** Nutrition facts of a recipe; the catalog carries none, so recipes hold null. */
class Nutrition
