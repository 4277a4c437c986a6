/*
 * Immutable shopping-list entry whose quantityLabel is optional and defaults to null.
 */
package unnamed

data class ShoppingItem(
    val id: String,
    val name: String,
    val category: String,
    val isChecked: Boolean,
    val quantityLabel: String? = null,
)
