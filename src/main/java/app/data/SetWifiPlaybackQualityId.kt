/*
 * Stores the constructor's quality id under the wifi key in the given mutable preferences.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

class SetWifiPlaybackQualityId(
    private val qualityId: String
) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsKeys.wifiIdKey] = qualityId
    }
}
