/*
 * Writes the captured push flag under the push key in the given mutable preferences.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

class SetPushEnabled(
    private val enabled: Boolean
) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsKeys.pushEnabledKey] = enabled
    }
}
