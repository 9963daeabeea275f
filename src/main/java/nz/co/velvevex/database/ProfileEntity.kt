/*
 * Maps a profile from either the account query or the profile mutation into one Room row of the
 * Profile table, so both server responses are stored in the same local shape. Enum fields are
 * stored as their raw string values, and timestamps are stored as the Long from their time
 * property, so every column is a plain type. Any optional source field that is null stays null in
 * the row; only id and name are required.
 */
package nz.co.velvevex.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import lightbox.graphql.AccountQuery
import lightbox.graphql.ProfileMutation

@Entity(tableName = "Profile")
data class ProfileEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val ageGroup: String?,
    val gender: String?,
    val birthYear: Int?,
    @Embedded val avatar: AvatarEntity?,
    val email: String?,
    val mobile: String?,
    val isDefault: Boolean?,
    val isKid: Boolean?,
    val maxRating: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val closedCaption: Boolean?,
) {
    companion object {
        const val PROFILE_CONSTANT = 12

        /**
         * Builds the row field by field from the query type. The avatar is converted only when it
         * is present, so a profile without one leaves the embedded avatar columns null.
         */
        fun fromAccountQuery(profile: AccountQuery.Profile) = ProfileEntity(
            id = profile.id,
            name = profile.name,
            ageGroup = profile.ageGroup?.rawValue,
            gender = profile.gender?.rawValue,
            birthYear = profile.birthYear,
            avatar = profile.avatar?.let { AvatarEntity.fromAccountQuery(it) },
            email = profile.email,
            mobile = profile.mobile,
            isDefault = profile.isDefault,
            isKid = profile.isKid,
            maxRating = profile.maxRating?.rawValue,
            createdAt = profile.createdAt?.time,
            updatedAt = profile.updatedAt?.time,
            closedCaption = profile.closedCaption,
        )

        /**
         * Follows the same mapping as fromAccountQuery but reads the mutation's Profile1 type, so
         * a change to one mapper needs the matching change in the other to keep stored rows
         * consistent.
         */
        fun fromProfileMutation(profile: ProfileMutation.Profile1) = ProfileEntity(
            id = profile.id,
            name = profile.name,
            ageGroup = profile.ageGroup?.rawValue,
            gender = profile.gender?.rawValue,
            birthYear = profile.birthYear,
            avatar = profile.avatar?.let { AvatarEntity.fromProfileMutation(it) },
            email = profile.email,
            mobile = profile.mobile,
            isDefault = profile.isDefault,
            isKid = profile.isKid,
            maxRating = profile.maxRating?.rawValue,
            createdAt = profile.createdAt?.time,
            updatedAt = profile.updatedAt?.time,
            closedCaption = profile.closedCaption,
        )
    }
}
