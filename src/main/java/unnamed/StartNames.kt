// Names the start-up code uses for app classes and kotlinx.coroutines API that exist under other names.
package unnamed

import id.selnoren.app.data.local.SessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map

/** OnboardingViewModel's sources: the language setting, the session store and the signed-in user. */
typealias SettingsRepository = LanguageRepository
typealias OnboardingStore = SessionStore
typealias UserRepository = AuthRepository

/** The session store's stored onboarding preference. */
val SessionStore.preferencesFlow: Flow<Boolean> get() = hasSeenOnboarding

/** The signed-in user, null while signed out or loading. */
val AuthRepository.userFlow: Flow<User?> get() = authState.map { (it as? AuthState.Authenticated)?.user }

/** SharingStarted: b = Eagerly (the splash reads the state's value without collecting it). */
object pe5 {
    val b: SharingStarted = SharingStarted.Eagerly
}
