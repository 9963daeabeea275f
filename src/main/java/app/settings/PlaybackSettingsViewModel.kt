/*
 * Exposes the repository's playback quality choices and current mobile and Wi-Fi selections as
 * StateFlows for a settings screen, and passes a chosen option's id back to the repository. Each
 * flow runs upstream only while collected, plus five seconds after the last collector leaves, so
 * short gaps such as configuration changes don't restart it.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.PlaybackQualityOption
import nz.co.velvevex.datamapper.PlaybackQualityOptions

@HiltViewModel
class PlaybackSettingsViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
) : ViewModel() {

    // Values stay null until the repository emits for the first time.
    val qualityOptions: StateFlow<PlaybackQualityOptions?> = appConfigRepository.getPlaybackQualityOptionsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val mobileQuality: StateFlow<PlaybackQualityOption?> = appConfigRepository.getMobilePlaybackQualityFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val wifiQuality: StateFlow<PlaybackQualityOption?> = appConfigRepository.getWifiPlaybackQualityFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun onMobileQualityOptionSelected(option: PlaybackQualityOption) {
        // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            appConfigRepository.saveDeviceSettingString(option.id)
        }
    }

    fun onWifiQualityOptionSelected(option: PlaybackQualityOption) {
        viewModelScope.launch {
            // Only the option's id reaches the repository; wifiQuality changes through the
            // repository's flow, never by being set here.
            appConfigRepository.saveRegion(option.id)
        }
    }
}
