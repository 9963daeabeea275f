/*
 * Maps the signed-in account from two GraphQL results into a single Room table row. Both factories
 * copy the same fields, turning null strings into empty ones and handing the nested settings to
 * the matching SettingsEntity factory. Those settings are stored as extra columns of this same
 * table.
 */
package nz.co.velvevex.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import lightbox.graphql.AccountQuery
import lightbox.graphql.ProfileMutation

@Entity(tableName = "Account")
data class AccountEntity(
    @PrimaryKey
    val cpCustomerID: String,
    val name: String,
    val email: String,
    val surname: String,
    val hasPin: Boolean,
    val selectedProfile: String?,
    @Embedded val settings: SettingsEntity
) {
  companion object {
    /**
     * Only selectedProfile stays nullable here; it passes through unchanged, so a missing
     * selection is kept as null.
     */
    fun fromAccountQuery(account: AccountQuery.Account) =
        AccountEntity(
            cpCustomerID = account.cpCustomerID ?: "",
            name = account.name ?: "",
            email = account.email ?: "",
            surname = account.surname ?: "",
            hasPin = account.hasPin,
            selectedProfile = account.selectedProfile,
            settings = SettingsEntity.fromAccountQuery(account.settings)
        )

    /**
     * Mirrors fromAccountQuery, so a profile mutation response produces a row with the same shape.
     */
    fun fromProfileMutation(account: ProfileMutation.Profile) =
        AccountEntity(
            cpCustomerID = account.cpCustomerID ?: "",
            name = account.name ?: "",
            email = account.email ?: "",
            surname = account.surname ?: "",
            hasPin = account.hasPin,
            selectedProfile = account.selectedProfile,
            settings = SettingsEntity.fromProfileMutation(account.settings)
        )
  }
}
