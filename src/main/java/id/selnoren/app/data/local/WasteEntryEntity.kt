/*
 * Immutable value holder; extra defaults to "{}" when not supplied.
 */
package id.selnoren.app.data.local

data class WasteEntryEntity(
    val id: String,
    val ingredientId: String,
    val at: String,
    val extra: String = "{}"
)
