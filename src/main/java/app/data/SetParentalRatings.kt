/*
 * Serialises the captured parental ratings to JSON with gson and stores that string under the
 * parental ratings preference key.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences
import app.extensions.gson
import lightbox.graphql.SplashConfigQuery

class SetParentalRatings(
    private val ratings: List<SplashConfigQuery.ParentalRating>
) {
    suspend operator fun invoke(scope: MutablePreferences) {
        scope[SettingsKeys.parentalRatingsKey] = gson.toJson(ratings)
    }
}
