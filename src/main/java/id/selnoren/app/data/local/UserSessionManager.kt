package id.selnoren.app.data.local

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Session values kept in the app's DataStore preferences; the onboarding flag reads as false until
 * it is first written.
 */
class UserSessionManager(private val context: Context) : SessionStore {

    // Flow to observe onboarding status
    override val hasSeenOnboarding: Flow<Boolean> = context.dataStore.data
        .map { preferences ->
            preferences[KEY_HAS_SEEN_ONBOARDING] ?: false
        }

    // Get the id of the most recently active user, or null.
    override suspend fun lastUserId(): String? {
        // Reads one snapshot of the store and returns, so later writes are not seen; a missing key
        // gives null.
        return context.dataStore.data.first()[KEY_LAST_USER_ID]
    }

    // Mark onboarding as seen
    override suspend fun setHasSeenOnboarding(hasSeen: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[KEY_HAS_SEEN_ONBOARDING] = hasSeen
        }
    }

    // Record (or clear) the most recently active user id. Also removes the
    // keys listed in LEGACY_KEYS.
    override suspend fun setLastUserId(userId: String?) {
        context.dataStore.edit { preferences ->
            if (userId == null) preferences.remove(KEY_LAST_USER_ID) else preferences[KEY_LAST_USER_ID] = userId
            // Runs inside the same edit as the id write, so legacy keys are removed together with
            // it, also when the id is cleared.
            LEGACY_KEYS.forEach { preferences.remove(it) }
        }
    }

    companion object {
        val KEY_HAS_SEEN_ONBOARDING = booleanPreferencesKey("has_seen_onboarding")
        private val KEY_LAST_USER_ID = stringPreferencesKey("last_user_id")

        // Keys from older releases; they are erased whenever the last user id is written.
        private val LEGACY_KEYS = listOf(
            stringPreferencesKey("user_id"),
            stringPreferencesKey("user_name"),
            stringPreferencesKey("user_email"),
            stringPreferencesKey("user_avatar"),
            booleanPreferencesKey("is_guest"),
        )
    }
}
