/*
 * Carries a new display name, encoded under the serial name display_name.
 */
package id.selnoren.app.data.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class DisplayNameUpdate(
    @SerialName("display_name") val displayName: String,
)
