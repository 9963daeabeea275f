/*
 * Holds a profile's PIN requirements and purchase restriction, built with the same three fields
 * from either the account query or the profile mutation. It is not a Room entity, and the purchase
 * restriction is kept as the enum's raw string.
 */
package nz.co.velvevex.database

import androidx.annotation.Keep
import lightbox.graphql.AccountQuery
import lightbox.graphql.ProfileMutation

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class SettingsEntity(
    val requirePinForSwitchProfile: Boolean,
    val requirePinForManageProfile: Boolean,
    val tvodPurchaseRestriction: String,
) {
    companion object {
        fun fromAccountQuery(settings: AccountQuery.Settings) = SettingsEntity(
            requirePinForSwitchProfile = settings.requirePinForSwitchProfile,
            requirePinForManageProfile = settings.requirePinForManageProfile,
            tvodPurchaseRestriction = settings.tvodPurchaseRestriction.rawValue,
        )

        fun fromProfileMutation(settings: ProfileMutation.Settings) = SettingsEntity(
            requirePinForSwitchProfile = settings.requirePinForSwitchProfile,
            requirePinForManageProfile = settings.requirePinForManageProfile,
            tvodPurchaseRestriction = settings.tvodPurchaseRestriction.rawValue,
        )
    }
}
