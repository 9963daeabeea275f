/*
 * Stores the locally cached account, its profiles and its subscription through Room, and streams
 * them back to the UI. The @Transaction methods put several delete and insert calls into one
 * database transaction, so either every step takes effect or none does. Each write empties a whole
 * table before inserting, so the stored rows match the new data rather than merging with old rows.
 * The observe methods return Flows that Room re-queries whenever the tables they read change.
 */
package nz.co.velvevex.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountDao {
    /**
     * Empties the Account, Profile and Subscription tables in one transaction, so the three can
     * never be left partly cleared.
     */
    @Transaction
    open suspend fun clearAll() {
        deleteAccount()
        deleteProfiles()
        deleteSubscriptions()
    }

    /**
     * Every table is emptied before its insert, so rows missing from the new data are dropped. For
     * example, if two profiles are stored and a list of one is passed, only that one remains.
     */
    @Transaction
    open suspend fun replaceAll(account: AccountEntity, profiles: List<ProfileEntity>, subscription: SubscriptionEntity) {
        deleteAccount()
        insertAccount(account)

        deleteProfiles()
        insertProfiles(profiles)

        deleteSubscriptions()
        insertSubscription(subscription)
    }

    /**
     * A null argument leaves that table untouched. An empty profiles list still runs the delete,
     * so it clears every profile: passing (null, emptyList()) keeps the account and removes all
     * profiles.
     */
    @Transaction
    open suspend fun replaceAccountAndProfiles(account: AccountEntity?, profiles: List<ProfileEntity>?) {
        if (account != null) {
            deleteAccount()
            insertAccount(account)
        }

        if (profiles != null) {
            deleteProfiles()
            insertProfiles(profiles)
        }
    }

    // ***********************************************************************************
    // Load
    // ***********************************************************************************

    @Query("SELECT * FROM Account LIMIT 1")
    abstract suspend fun loadAccount(): AccountEntity?

    @Query("SELECT * FROM Profile WHERE id = :profileId")
    abstract suspend fun loadProfile(profileId: String): ProfileEntity?

    // ***********************************************************************************
    // Delete
    // ***********************************************************************************

    @Query("DELETE FROM Account")
    abstract suspend fun deleteAccount()

    @Query("DELETE FROM Profile")
    abstract suspend fun deleteProfiles()

    /**
     * Does nothing if no profile has that id.
     */
    @Query("DELETE FROM Profile WHERE id = :profileId")
    abstract suspend fun deleteProfile(profileId: String)

    @Query("DELETE FROM Subscription")
    abstract suspend fun deleteSubscriptions()

    // ***********************************************************************************
    // Observers
    // ***********************************************************************************

    @Query("SELECT * FROM Account LIMIT 1")
    abstract fun observeAccount(): Flow<AccountEntity?>

    @Query("SELECT * FROM Profile")
    abstract fun observeProfiles(): Flow<List<ProfileEntity>>

    @Query("SELECT * FROM Profile WHERE id = :profileId")
    abstract fun observeProfile(profileId: String): Flow<ProfileEntity?>

    /**
     * Emits the new row count each time the Profile table changes.
     */
    @Query("SELECT COUNT(*) FROM Profile")
    abstract fun countProfiles(): Flow<Int>

    /**
     * With LIMIT 1, only the first matching row is emitted if several share the customer id, and
     * null is emitted if none match.
     */
    @Query("SELECT * FROM Subscription WHERE cpCustomerID = :cpCustomerID LIMIT 1")
    abstract fun observeSubscription(cpCustomerID: String): Flow<SubscriptionEntity?>

    // ***********************************************************************************
    // Insert
    // ***********************************************************************************

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAccount(account: AccountEntity)

    /**
     * With REPLACE, a row whose key already exists is deleted and rewritten instead of making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertProfiles(profiles: List<ProfileEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSubscription(subscription: SubscriptionEntity)

    // ***********************************************************************************
    // Update
    // ***********************************************************************************

    @Query("UPDATE Account SET hasPin = :hasPin")
    abstract suspend fun setHasPin(hasPin: Boolean)

    /**
     * Changes no row if the id is unknown, and reports nothing back to the caller.
     */
    @Query("UPDATE Profile SET closedCaption = :enabled WHERE id = :profileId")
    abstract suspend fun setProfileClosedCaption(profileId: String, enabled: Boolean)
}
