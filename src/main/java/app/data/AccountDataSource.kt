package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.accountDataStore: DataStore<Preferences> by preferencesDataStore(name = AccountKeys.dataSourceName)

/**
 * The account's local state (AccountKeys): current account id, logged-in flag and the ids of
 * dismissed service messages. Member names are the ones AccountRepository calls.
 */
@Singleton
class AccountDataSource @Inject constructor(@ApplicationContext private val context: Context) {
    private val data: Flow<Preferences> get() = context.accountDataStore.data

    fun observeAccountId(): Flow<String?> = data.map { it[AccountKeys.currentAccountIdKey] }

    /** The logged-in flag; false until set. */
    fun observeFlag(): Flow<Boolean> = data.map { it[AccountKeys.isLoggedInKey] ?: false }

    /** Ids of the service messages the user dismissed. */
    fun observeProfileIds(): Flow<Set<String>> = data.map { it[AccountKeys.dismissedServiceMessageIdsKey] ?: emptySet() }

    /** Adds a dismissed service message id (HomeViewModel.dismissServiceMessage). */
    suspend fun saveAccountId(accountId: String) {
        context.accountDataStore.edit { it[AccountKeys.dismissedServiceMessageIdsKey] = (it[AccountKeys.dismissedServiceMessageIdsKey] ?: emptySet()) + accountId }
    }

    /** Stores the signed-in account's id (after login). */
    suspend fun clearAccountId(accountId: String) {
        context.accountDataStore.edit { it[AccountKeys.currentAccountIdKey] = accountId }
    }

    /** Sets the logged-in flag (true after login). */
    suspend fun fetchSettings(clear: Boolean) {
        context.accountDataStore.edit { it[AccountKeys.isLoggedInKey] = clear }
    }

    suspend fun clear() {
        context.accountDataStore.edit { it.clear() }
    }
}
