/*
 * Checks UserSessionManager through its SessionStore interface. It writes the onboarding flag, and
 * writes the last user id while writing keys straight into the same preferences DataStore. It
 * expects setting the user id to remove those extra keys and clearing it to leave the onboarding
 * flag alone.
 */
package id.selnoren.app.data.local

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionManagerTest {
    @Test
    fun storesOnboardingFlagAndLastUserAndDropsLegacyKeys() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val store: SessionStore = UserSessionManager(context)
        assertFalse(store.hasSeenOnboarding.first())
        store.setHasSeenOnboarding()
        assertTrue(store.hasSeenOnboarding.first())

        // These keys go straight into the DataStore the manager uses, so that setLastUserId can be
        // seen removing them.
        context.dataStore.edit {
            it[stringPreferencesKey("user_email")] = "a@b.c"
            it[booleanPreferencesKey("is_guest")] = true
        }
        assertNull(store.lastUserId())
        store.setLastUserId("u1")
        assertEquals("u1", store.lastUserId())
        val prefs = context.dataStore.data.first()
        assertNull(prefs[stringPreferencesKey("user_email")])
        assertNull(prefs[booleanPreferencesKey("is_guest")])

        // Clearing the last user must not reset the onboarding flag set earlier.
        store.setLastUserId(null)
        assertNull(store.lastUserId())
        assertTrue(store.hasSeenOnboarding.first())
    }
}
