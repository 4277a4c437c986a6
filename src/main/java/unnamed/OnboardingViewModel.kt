package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OnboardingViewModel(
    val settingsRepository: SettingsRepository,
    authRepository: AuthRepository,
    val onboardingStore: OnboardingStore,
    val userRepository: UserRepository,
) : ViewModel() {
    val userFlow = userRepository.userFlow

    val preferencesFlow = onboardingStore.preferencesFlow

    val settingsFlow = settingsRepository.settingsFlow

    /**
     * The initial value is read synchronously so the state is right before the first emission. It
     * is true whenever hasSeenOnboarding is non-null.
     */
    val onboardingState = authRepository.hasSeenOnboarding.map { it != null }.stateIn(
        viewModelScope,
        pe5.b,
        authRepository.hasSeenOnboarding.value != null,
    )
}
