/*
 * Exposes the user, onboarding and settings flows from the repositories, plus a boolean onboarding
 * state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.selnoren.app.data.local.SessionStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OnboardingViewModel(
    val settingsRepository: LanguageRepository,
    authRepository: AuthRepository,
    val onboardingStore: SessionStore,
    val userRepository: AuthRepository,
) : ViewModel() {
    val userFlow = userRepository.userFlow

    val preferencesFlow = onboardingStore.hasSeenOnboarding

    val settingsFlow = settingsRepository.settingsFlow

    /**
     * Eagerly starts collecting in viewModelScope at once, and the initial value comes from the
     * current value, so the state is true whenever hasSeenOnboarding is non-null, even before the
     * first emission.
     */
    val onboardingState = authRepository.hasSeenOnboarding.map { it != null }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        authRepository.hasSeenOnboarding.value != null,
    )
}
