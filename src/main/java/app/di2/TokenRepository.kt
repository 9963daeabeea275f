package app.di2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

private val Context.authDataStore: DataStore<Preferences> by preferencesDataStore(name = "auth")

/**
 * Keeps the session token that sign-in (LoginQuery) and the splash config return; the auth
 * interceptors send it as a Bearer token.
 */
@Singleton
class TokenRepository @Inject constructor(@ApplicationContext private val context: Context) {

    suspend fun getAuthToken(): String? =
        context.authDataStore.data.first()[AuthPreferenceKeys.authTokenKey]

    suspend fun saveToken(token: String) {
        context.authDataStore.edit { it[AuthPreferenceKeys.authTokenKey] = token }
    }

    /**
     * Drops the stored token so that the next config request goes out without one and the server
     * issues a fresh session, which syncSplashConfig then saves.
     */
    suspend fun refreshToken() {
        context.authDataStore.edit { it.remove(AuthPreferenceKeys.authTokenKey) }
    }

    suspend fun clearTokens() {
        context.authDataStore.edit { it.remove(AuthPreferenceKeys.authTokenKey) }
    }

    /**
     * The old session ends with the deleted profile; the token given is the one the server returned
     * in its place.
     */
    suspend fun removeToken(token: String) {
        saveToken(token)
    }
}
