/*
 * Maps a SplashConfigQuery avatar into a serializable Avatar. Every field has a default, so the
 * class can also be built or decoded with values missing.
 */
package nz.co.velvevex.datamapper

import kotlinx.serialization.Serializable
import lightbox.graphql.SplashConfigQuery

@Serializable
data class Avatar(
    val id: String = "",
    val uri: String = "",
    val isDefault: Boolean = false,
    val isKidsDefault: Boolean = false,
    val uriForDisabledProfile: String = ""
) {
    companion object {
        fun fromQuery(
            avatar: SplashConfigQuery.Avatar,
        ): Avatar = with(avatar) {
            Avatar(
                id = id,
                uri = uri,
                isDefault = isDefault == true,
                isKidsDefault = isKidsDefault == true,
                uriForDisabledProfile = uriForDisabledProfile
            )
        }
    }
}
