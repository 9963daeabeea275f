/*
 * Tests device settings storage. It covers an edit through SetWifiPlaybackQualityId on a
 * preferences DataStore, and AppConfigLocalDataSource moving the device id out of a legacy
 * SharedPreferences file.
 */
package app.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.cast.AppConfigSerializer
import app.cast.AvatarListSerializer
import app.cast.PlaybackQualityOptionsSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsDataStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun wifiPlaybackQualityRoundTrip() = runBlocking {
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("device_settings") }
        // SetWifiPlaybackQualityId yields a function that is applied to the mutable preferences
        // inside edit.
        store.edit { SetWifiPlaybackQualityId("hd")(it) }
        val prefs = store.data.first()
        assertEquals("hd", prefs[SettingsKeys.wifiIdKey])
        // Setting the wifi choice leaves the mobile key unset.
        assertNull(prefs[SettingsKeys.mobileIdKey])
    }

    @Test
    fun deviceIdMigratesFromTheOldPreferenceFile() = runBlocking {
        val old = context.getSharedPreferences("com.brightcove.commonfilms", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is on disk before the data source reads it.
        old.edit().putString("UUID", "old-device-id").commit()
        // WorkManager.getInstance, used in the constructor call below, needs WorkManager to be
        // initialised first.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val source = AppConfigLocalDataSource(
            AppConfigSerializer(), PlaybackQualityOptionsSerializer(), AvatarListSerializer(),
            context, Dispatchers.IO, WorkManager.getInstance(context),
        )
        // Reading deviceInfo returns the legacy id, and after that read the old file no longer
        // holds the UUID key.
        assertEquals("old-device-id", source.deviceInfo.first())
        assertFalse(old.contains("UUID"))
    }
}
