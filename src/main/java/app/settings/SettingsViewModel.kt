/*
 * Exposes settings-screen state. The kid-profile flag and the account email are mapped from
 * repository flows into StateFlows that live in viewModelScope. The app version name and version
 * code are read once, when the ViewModel is built.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.TimeoutConfig
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SettingsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    accountRepository: AccountRepository,
    profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Starts as true until the current profile is known.
     */
    val isKidProfile = profileRepository.observeProfile()
        .map { it?.isKid == true }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, true)

    /**
     * Emits an empty string while no account is known or when the account has no email.
     */
    val accountEmail = accountRepository.observeAccount()
        .map { it?.email ?: "" }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, "")

    val appVersion: String = appConfigRepository.getAppVersionName()

    /**
     * Holds the result of getVersionCode(), read once and never refreshed.
     */
    val appConfigFlags: Int = appConfigRepository.getVersionCode()
}
