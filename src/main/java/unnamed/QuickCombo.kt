package unnamed

/**
 * A named, emoji-labelled set of ingredient ids.
 */
data class QuickCombo(
    val id: String,
    val name: String,
    val emoji: String,
    val ingredientIds: List<String>,
)
