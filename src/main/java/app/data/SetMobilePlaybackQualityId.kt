/*
 * Stores the constructor's quality id under the mobile key in the given mutable preferences.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

class SetMobilePlaybackQualityId(
    private val qualityId: String
) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsKeys.mobileIdKey] = qualityId
    }
}
