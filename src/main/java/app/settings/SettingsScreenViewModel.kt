/*
 * Keeps two on/off download choices for the settings screen. Each is read from appConfigRepository
 * as a StateFlow and written back through a setter that launches in viewModelScope. The setters
 * never touch the flows, so the screen sees a change only when the repository flow emits again.
 * Failures in either write go to exceptionHandler, which comes from the delegated
 * ErrorViewModelDelegate.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivenia.NetworkManager
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.DownloadRepository
import app.di2.ProfileRepository
import app.error.ErrorViewModelDelegate
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Download settings: HD download quality and downloading over mobile data, both kept in the app's
 * device settings (SettingsKeys.isDownloadQualityHdKey, SettingsKeys.downloadOverCellularKey).
 * The constructor is the one SettingsScreenViewModelFactory builds.
 */
@HiltViewModel
class SettingsScreenViewModel @Inject constructor(
    networkStateManager: NetworkStateManager,
    private val appConfigRepository: AppConfigRepository,
    networkManager: NetworkManager,
    accountRepository: AccountRepository,
    profileRepository: ProfileRepository,
    downloadRepository: DownloadRepository,
    errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    /**
     * it == true turns both null and false into false. False is also the value held before the
     * repository first emits.
     */
    val isDownloadQualityHd: StateFlow<Boolean> = appConfigRepository.getConnectivityFlow()
        .map { it == true }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    val downloadOverCellular: StateFlow<Boolean> = appConfigRepository.isConnectedFlow()
        .map { it == true }
        .stateIn(viewModelScope, TimeoutConfig.timeoutDuration, false)

    /**
     * Returns at once, without waiting for the save to finish.
     */
    fun setDownloadQualityHd(hd: Boolean) {
        viewModelScope.launch(exceptionHandler()) { appConfigRepository.saveConnectivity(hd) }
    }

    /**
     * Works the same way as setDownloadQualityHd, but writes through saveIsConnected.
     */
    fun setDownloadOverCellular(allowed: Boolean) {
        viewModelScope.launch(exceptionHandler()) { appConfigRepository.saveIsConnected(allowed) }
    }
}
