package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.profileDataStore: DataStore<Preferences> by preferencesDataStore(name = ProfileKeys.dataSourceName)

/**
 * The profile's local state (ProfileKeys): the current profile id and the ids on the profile's
 * list. This is the profile local data source that ProfileRepository takes under this name.
 */
@Singleton
class DownloadManager @Inject constructor(@ApplicationContext private val context: Context) {
    private val listIdsKey = stringSetPreferencesKey("myListIds")

    /** Emits "" until a profile is selected. */
    fun observeProfileId(): Flow<String> = context.profileDataStore.data.map { it[ProfileKeys.currentProfileIdKey] ?: "" }

    fun observeIds(): Flow<Set<String>> = context.profileDataStore.data.map { it[listIdsKey] ?: emptySet() }

    /** Stores the selected profile's id. */
    suspend fun updateItem(id: String) {
        context.profileDataStore.edit { it[ProfileKeys.currentProfileIdKey] = id }
    }

    suspend fun saveIds(ids: Set<String>) {
        context.profileDataStore.edit { it[listIdsKey] = ids }
    }

    suspend fun clearAll() {
        context.profileDataStore.edit { it.clear() }
    }
}
