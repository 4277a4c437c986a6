package id.selnoren.app.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's preferences file behind [UserSessionManager]. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "session")
