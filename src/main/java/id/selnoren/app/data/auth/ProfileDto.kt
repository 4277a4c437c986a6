/*
 * Holds a user profile whose properties map to snake_case serial names, such as userId to user_id.
 */
package id.selnoren.app.data.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class ProfileDto(
    @SerialName("user_id") val userId: String,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("is_public") val isPublic: Boolean? = null,
    @SerialName("weekly_email") val weeklyEmail: Boolean? = null,
    @SerialName("referral_code") val referralCode: String? = null,
)
