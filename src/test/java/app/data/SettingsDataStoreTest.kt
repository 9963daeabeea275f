package app.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsDataStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun wifiPlaybackQualityRoundTrip() = runBlocking {
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("device_settings") }
        store.edit { SetWifiPlaybackQualityId("hd")(it) }
        val prefs = store.data.first()
        assertEquals("hd", prefs[SettingsKeys.wifiIdKey])
        assertNull(prefs[SettingsKeys.mobileIdKey])
    }
}
