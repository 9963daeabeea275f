/*
 * Serves account data from two stores: a local data source that holds the current account id,
 * profile ids, a flag and settings, and a DAO that holds account, profile and subscription rows.
 * Fetch methods either take the first value of the matching observe flow or load once from the
 * DAO. Store methods map GraphQL query or mutation results into entities and hand them to the DAO
 * in a single replace call. Settings changes read the stored account, copy it with new settings,
 * write it back and then pass the new settings to the network manager.
 */
package app.di2

import app.brivenia.NetworkManager
import app.data.AccountDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import lightbox.graphql.AccountQuery
import lightbox.graphql.ProfileMutation
import nz.co.velvevex.database.AccountDao
import nz.co.velvevex.database.AccountEntity
import nz.co.velvevex.database.ProfileEntity
import nz.co.velvevex.database.SettingsEntity
import nz.co.velvevex.database.SubscriptionEntity

@Singleton
class AccountRepository @Inject constructor(
    private val accountLocalDataSource: AccountDataSource,
    private val accountDao: AccountDao,
    private val networkManager: NetworkManager
) {
    private val tag = AccountRepository::class.java.simpleName

    /**
     * first() suspends until the local source emits, then returns that id, which may be null.
     */
    suspend fun fetchAccountId(): String? =
        observeAccountId().first()

    suspend fun fetchSubscription(): SubscriptionEntity? =
        observeSubscription().first()

    suspend fun fetchAccount(): AccountEntity? =
        accountDao.loadAccount()

    suspend fun clearAccountData() {
        accountLocalDataSource.clear()
        accountDao.clearAll()
    }

    suspend fun deleteProfile(profileId: String) {
        accountDao.deleteProfile(profileId)
    }

    fun observeSubscription(): Flow<SubscriptionEntity?> {
        // Each new account id switches to that id's subscription flow and cancels the previous
        // one; a null id is queried as an empty string.
        return accountLocalDataSource.observeAccountId()
            .flatMapLatest { accountDao.observeSubscription(it.orEmpty()) }
    }

    suspend fun fetchProfile(profileId: String): ProfileEntity? =
        accountDao.loadProfile(profileId)

    fun observeFlag(): Flow<Boolean> =
        accountLocalDataSource.observeFlag()

    suspend fun saveAccountId(accountId: String) {
        accountLocalDataSource.saveAccountId(accountId)
    }

    fun observeAccountId(): Flow<String?> = accountLocalDataSource.observeAccountId()

    /**
     * Emissions made while no account row exists are dropped, so collectors wait instead of
     * receiving null.
     */
    fun observeAccount(): Flow<AccountEntity> = accountDao.observeAccount().filterNotNull()

    fun observeProfileIds(): Flow<Set<String>> = accountLocalDataSource.observeProfileIds()

    fun observeProfile(profileId: String): Flow<ProfileEntity?> =
        accountDao.observeProfile(profileId)

    fun observeProfileCount(): Flow<Int> = accountDao.countProfiles()

    fun observeProfiles(): Flow<List<ProfileEntity>> =
        accountDao.observeProfiles()

    suspend fun storeAccountData(queryData: AccountQuery.Data) {
        val account = queryData.account.run {
            AccountEntity.fromAccountQuery(this)
        }
        val profiles = queryData.account.profiles.map {
            ProfileEntity.fromAccountQuery(it)
        }
        // A missing customer ID is stored as an empty string.
        val subscription = SubscriptionEntity.fromAccountQuery(
            cpCustomerId = queryData.account.cpCustomerID.orEmpty(),
            subscription = queryData.account.subscription
        )
        accountDao.replaceAll(
            account = account,
            profiles = profiles,
            subscription = subscription
        )
    }

    suspend fun storeProfileData(mutationData: ProfileMutation.Data) {
        // A null profile ends the call with nothing written.
        val profile = mutationData.profile ?: return
        val account = AccountEntity.fromProfileMutation(profile)
        val profiles = profile.profiles.map {
            ProfileEntity.fromProfileMutation(it)
        }
        // Unlike storeAccountData, no subscription is passed, so this call carries only the
        // account and profiles.
        accountDao.replaceAccountAndProfiles(
            account = account,
            profiles = profiles
        )
    }

    suspend fun clearAccountId(accountId: String) {
        accountLocalDataSource.clearAccountId(accountId)
    }

    suspend fun fetchSettings(clear: Boolean) =
        accountLocalDataSource.fetchSettings(clear)

    suspend fun storeFlag(boolean: Boolean) {
        // Writes through the DAO, whereas fetchFlag reads observeFlag from the local data source.
        accountDao.setHasPin(boolean)
    }

    suspend fun fetchFlag(): Boolean =
        observeFlag().first()

    /**
     * copy changes only requirePinForSwitchProfile; other settings carry over.
     */
    private fun withFirstFlag(flag: Boolean, entity: SettingsEntity) = entity.copy(requirePinForSwitchProfile = flag)

    suspend fun setFirstFlag(flag: Boolean) =
        updateSettings { withFirstFlag(flag, it) }

    private fun withSecondFlag(flag: Boolean, entity: SettingsEntity) = entity.copy(requirePinForManageProfile = flag)

    suspend fun setSecondFlag(flag: Boolean) =
        updateSettings { withSecondFlag(flag, it) }

    /**
     * If no account is stored, nothing is saved or sent. For example, setFirstFlag(true) copies
     * the settings with requirePinForSwitchProfile set to true, saves the account with them, then
     * passes the same settings to the network manager.
     */
    private suspend fun updateSettings(update: (SettingsEntity) -> SettingsEntity) {
        val account = fetchAccount()
        account ?: return
        val settings = account.settings
        val updated = update.invoke(settings)
        val updatedAccount = account.copy(settings = updated)
        accountDao.insertAccount(updatedAccount)
        networkManager.updateAccountFromSettings(updated)
    }
}
