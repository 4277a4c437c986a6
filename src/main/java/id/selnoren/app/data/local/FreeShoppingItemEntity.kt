/*
 * Plain data holder for one free-text shopping item with a checked flag.
 */
package id.selnoren.app.data.local

data class FreeShoppingItemEntity(
    val id: String,
    val text: String,
    val checked: Boolean,
    val createdAt: String,
)
