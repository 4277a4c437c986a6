/*
 * Serializable recipe step holding two required texts; the timer and both tips may be omitted and
 * then default to null.
 */
package id.selnoren.app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RecipeStepCatalogDto(
    val textId: String,
    val textEn: String,
    val timerSeconds: Int? = null,
    val tipId: String? = null,
    val tipEn: String? = null,
)
