/*
 * Holds an avatar's id, its image URI and an optional URI for the disabled-profile state, stored
 * under the column names given by ColumnInfo. The companion builds it from either of two GraphQL
 * response types using the same field mapping, or builds a placeholder.
 */
package nz.co.velvevex.database

import androidx.room.ColumnInfo
import lightbox.graphql.AccountQuery
import lightbox.graphql.ProfileMutation

data class AvatarEntity(
    @ColumnInfo(name = "avatar_id") val id: String,
    @ColumnInfo(name = "avatar_uri") val uri: String,
    @ColumnInfo(name = "avatar_uri_for_disabled_profile") val uriForDisabledProfile: String?
) {
    companion object Factory {
        fun fromAccountQuery(avatar: AccountQuery.Avatar): AvatarEntity =
            AvatarEntity(
                avatar.id,
                avatar.uri,
                avatar.uriForDisabledProfile
            )

        fun fromProfileMutation(avatar: ProfileMutation.Avatar): AvatarEntity =
            AvatarEntity(
                avatar.id,
                avatar.uri,
                avatar.uriForDisabledProfile
            )

        /**
         * Gives a placeholder with empty id and uri and no disabled-profile URI.
         */
        fun defaultAvatar(): AvatarEntity = AvatarEntity("", "", null)
    }
}
