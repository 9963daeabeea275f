/*
 * Caches the app's configuration and device settings on disk in several Jetpack DataStore files:
 * typed stores for serialized objects, and preferences stores for key-value data. Callers read
 * through Flow properties that turn store contents into values with defaults, and write through
 * suspend save functions that replace or edit those contents. The device info and device settings
 * stores copy their listed keys from an older SharedPreferences file on first access. The class
 * also detects and caches the Widevine security level under a mutex, schedules or cancels one
 * unique delayed WorkManager job, and builds a readable device name from Build fields.
 */
package app.data

import android.content.Context
import android.media.MediaDrm
import android.os.Build
import androidx.collection.ScatterMap
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.cast.AppConfigSerializer
import app.cast.AvatarListSerializer
import app.cast.PlaybackQualityOptionsSerializer
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule
import app.extensions.AppLogger
import app.extensions.DiagnosticsHelper
import com.brightcove.player.Constants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.type.DrmLevel
import nz.co.velvevex.datamapper.AppConfig
import nz.co.velvevex.datamapper.Avatar
import nz.co.velvevex.datamapper.PlaybackQualityOptions
import nz.co.velvevex.work.StopAppWorker
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

/**
 * Kept as a singleton because each DataStore delegate below opens its file once per instance, and
 * DataStore allows only one active instance per file in a process.
 */
@Singleton
class AppConfigLocalDataSource @Inject constructor(
    appConfigSerializer: AppConfigSerializer,
    playbackQualityOptionsSerializer: PlaybackQualityOptionsSerializer,
    avatarListSerializer: AvatarListSerializer,
    @ApplicationContext private val context: Context,
    @CoroutinesDispatchersModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val workManager: WorkManager
) {

    /**
     * Log tag, used only when reading the Widevine level fails.
     */
    private val tag = AppConfigLocalDataSource::class.java.simpleName

    /**
     * If the file cannot be read, the corruption handler writes a default AppConfig in its place,
     * so readers get defaults instead of an exception.
     */
    private val Context.appConfigDataStore: DataStore<AppConfig> by dataStore(
        fileName = "app_config.pb",
        serializer = appConfigSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { AppConfig() }
    )

    private val Context.playbackQualityOptionsDataStore: DataStore<PlaybackQualityOptions> by dataStore(
        fileName = "playback_quality_options.pb",
        serializer = playbackQualityOptionsSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { PlaybackQualityOptions() }
    )

    /**
     * A corrupt avatars file is replaced with an empty list, so the flow emits an empty list
     * rather than failing.
     */
    private val Context.avatarsDataStore: DataStore<List<Avatar>> by dataStore(
        fileName = "avatars.pb",
        serializer = avatarListSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyList() }
    )

    /**
     * A corrupt file is replaced with an empty map, so the nullable flow below emits an empty map
     * in that case, not null.
     */
    private val Context.parentalRatingOrdersDataStore: DataStore<Map<String, Int>> by dataStore(
        fileName = "parental_rating_orders.pb",
        serializer = ParentalRatingOrdersSerializer(),
        corruptionHandler = ReplaceFileCorruptionHandler { emptyMap() }
    )

    /**
     * Keys in this store are the error codes themselves, written by savePlaybackErrors and read
     * back by playbackError.
     */
    private val Context.playbackErrorsDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "playback_errors"
    )

    // Migrates the device id out of the old shared preferences
    private val Context.deviceInfoDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "device_info",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    "com.brightcove.commonfilms",
                    setOf(SettingsKeys.uuidKey.name)
                )
            )
        }
    )

    // Migrates the device settings out of the old shared preferences
    private val Context.deviceSettingsDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "device_settings",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    "com.brightcove.commonfilms",
                    setOf(
                        SettingsKeys.isDownloadQualityHdKey.name,
                        SettingsKeys.mobileIdKey.name,
                        SettingsKeys.wifiIdKey.name,
                        SettingsKeys.downloadOverCellularKey.name
                    )
                )
            )
        }
    )

    /**
     * Holds age groups and parental ratings as Gson JSON strings under the age_groups and
     * parental_ratings keys.
     */
    private val Context.appConfigPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "splash_config"
    )

    /**
     * Guards every read and write of drmLevel.
     */
    private val mutex = Mutex()

    /**
     * Null until getDrmLevel first finishes, then kept for the life of the singleton, including
     * when the result is Unknown.
     */
    private var drmLevel: DrmLevel? = null // Cache

    /**
     * Emits null when no age groups were saved; otherwise it decodes the JSON with a TypeToken so
     * Gson knows the list's element type.
     */
    val ageGroups: Flow<List<SplashConfigQuery.AgeGroup>?>
        get() = context.appConfigPreferencesDataStore.data.map { prefs ->
            prefs[stringPreferencesKey("age_groups")]?.let { json ->
                Gson().fromJson<List<SplashConfigQuery.AgeGroup>>(
                    json,
                    object : TypeToken<List<SplashConfigQuery.AgeGroup>>() {}.type
                )
            }
        }

    val appConfig: Flow<AppConfig>
        get() = context.appConfigDataStore.data

    val avatars: Flow<List<Avatar>>
        get() = context.avatarsDataStore.data

    val deviceInfo: Flow<String>
        get() {
            val dataStore = context.deviceInfoDataStore
            // If no id is stored, this generates a UUID, emits it and writes it. The write makes
            // the store emit again with that same id, and distinctUntilChanged drops the repeat,
            // so collectors see one id.
            return dataStore.data.map { prefs ->
                prefs[SettingsKeys.uuidKey] ?: UUID.randomUUID().toString().also { uuid ->
                    dataStore.edit { it[SettingsKeys.uuidKey] = uuid }
                }
            }.distinctUntilChanged()
        }

    /**
     * push_enabled is not in the migrated key set, so it reads false until saveAppSettingEnabled
     * has run.
     */
    val appSettingEnabled: Flow<Boolean>
        get() = context.deviceSettingsDataStore.data.map { it[booleanPreferencesKey("push_enabled")] ?: false }

    val deviceSettingEnabled: Flow<Boolean>
        get() = context.deviceSettingsDataStore.data.map {
            // False when the migrated key is absent.
            it[SettingsKeys.downloadOverCellularKey] ?: false
        }

    val deviceSettingValue: Flow<String>
        get() = context.deviceSettingsDataStore.data.map {
            // Empty string when nothing is stored or migrated.
            it[SettingsKeys.wifiIdKey] ?: ""
        }

    val deviceSettingFlag: Flow<Boolean>
        get() = context.deviceSettingsDataStore.data.map { it[SettingsKeys.isDownloadQualityHdKey] ?: false }

    val deviceSettingsName: Flow<String?>
        get() = context.deviceSettingsDataStore.data.map { it[stringPreferencesKey("device_settings_name")] }

    val deviceSettingText: Flow<String>
        get() = context.deviceSettingsDataStore.data.map { it[SettingsKeys.mobileIdKey] ?: "" }

    /** The receiver id set in settings in place of the app config's; null when none is set. */
    val customCastReceiverId: Flow<String?>
        get() = context.deviceSettingsDataStore.data.map { it[SettingsKeys.customCastReceiverIdKey] }

    /**
     * 0 when no time has been saved yet.
     */
    val lastUpdated: Flow<Long>
        get() = context.deviceSettingsDataStore.data.map { it[longPreferencesKey("last_updated")] ?: 0L }

    val parentalRatingOrders: Flow<Map<String, Int>?>
        get() = context.parentalRatingOrdersDataStore.data

    val parentalRatings: Flow<List<SplashConfigQuery.ParentalRating>?>
        get() = context.appConfigPreferencesDataStore.data.map { prefs ->
            prefs[stringPreferencesKey("parental_ratings")]?.let { json ->
                Gson().fromJson<List<SplashConfigQuery.ParentalRating>>(
                    json,
                    object : TypeToken<List<SplashConfigQuery.ParentalRating>>() {}.type
                )
            }
        }

    val playbackQualityOptions: Flow<PlaybackQualityOptions?>
        get() = context.playbackQualityOptionsDataStore.data

    /**
     * The key must be stringPreferencesKey of the same code string that savePlaybackErrors wrote,
     * or the flow emits null.
     */
    fun playbackError(code: Preferences.Key<String>): Flow<String?> =
        context.playbackErrorsDataStore.data.map { it[code] }

    suspend fun getDrmLevel(): DrmLevel {
        // Fast path: reads the cache under the lock and returns it when already set.
        mutex.withLock { drmLevel }?.let { return it }
        // Loads under the lock so only one caller writes drmLevel at a time; whatever loadDrmLevel
        // returns, even Unknown, is cached and never retried.
        return mutex.withLock {
            loadDrmLevel().also {
                drmLevel = it
            }
        }
    }

    /**
     * Runs on the IO dispatcher. Any exception from creating MediaDrm or reading its property is
     * logged and turned into Unknown.
     */
    private suspend fun loadDrmLevel(): DrmLevel = withContext(ioDispatcher) {
        try {
            // MediaDrm is only AutoCloseable from API 28 on
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val drm = MediaDrm(Constants.WIDEVINE_UUID)
                try {
                    drm.parseDrmLevel()
                } finally {
                    // Releases the native MediaDrm even when parsing throws.
                    drm.release()
                }
            } else {
                MediaDrm(Constants.WIDEVINE_UUID).use {
                    it.parseDrmLevel()
                }
            }
        } catch (ex: Exception) {
            AppLogger.INSTANCE.errorWithCause(tag, "Widevine not supported", ex)
            DrmLevel.Unknown
        }
    }.also {
        // Runs after the dispatcher switch for both the detected and the fallback value, so
        // diagnostics always get the result.
        DiagnosticsHelper.setDrmLevel(it)
    }

    suspend fun saveAgeGroups(ageGroups: List<SplashConfigQuery.AgeGroup>) {
        context.appConfigPreferencesDataStore.edit { it[stringPreferencesKey("age_groups")] = Gson().toJson(ageGroups) }
    }

    suspend fun saveAppConfig(appConfig: AppConfig) {
        // updateData ignores the current value and replaces the whole stored config.
        context.appConfigDataStore.updateData { appConfig }
    }

    suspend fun saveAppSettingEnabled(enabled: Boolean) {
        context.deviceSettingsDataStore.edit { it[booleanPreferencesKey("push_enabled")] = enabled }
    }

    suspend fun saveAvatars(avatars: List<Avatar>) {
        context.avatarsDataStore.updateData { avatars }
    }

    /**
     * Adds or overwrites one key per code; codes already stored but not in the map stay.
     */
    suspend fun savePlaybackErrors(errors: ScatterMap<String, String>) {
        context.playbackErrorsDataStore.edit { prefs ->
            errors.forEach { code, message -> prefs[stringPreferencesKey(code)] = message }
        }
    }

    suspend fun saveDeviceSettingEnabled(enabled: Boolean) {
        context.deviceSettingsDataStore.edit { it[SettingsKeys.downloadOverCellularKey] = enabled }
    }

    suspend fun saveDeviceSettingFlag(flag: Boolean) {
        context.deviceSettingsDataStore.edit { it[SettingsKeys.isDownloadQualityHdKey] = flag }
    }

    suspend fun saveDeviceSettingsName(name: String) {
        context.deviceSettingsDataStore.edit { it[stringPreferencesKey("device_settings_name")] = name }
    }

    /**
     * This key is not in the migrated set, so it only exists once saved here.
     */
    suspend fun saveCustomCastReceiverId(receiverId: String) {
        context.deviceSettingsDataStore.edit { it[SettingsKeys.customCastReceiverIdKey] = receiverId }
    }

    suspend fun saveDeviceSettingText(text: String) {
        context.deviceSettingsDataStore.edit { it[SettingsKeys.mobileIdKey] = text }
    }

    suspend fun saveDeviceSettingValue(value: String) {
        context.deviceSettingsDataStore.edit { it[SettingsKeys.wifiIdKey] = value }
    }

    suspend fun saveLastUpdated(lastUpdated: Long) {
        context.deviceSettingsDataStore.edit { it[longPreferencesKey("last_updated")] = lastUpdated }
    }

    suspend fun saveParentalRatingOrders(orders: Map<String, Int>) {
        context.parentalRatingOrdersDataStore.updateData { orders }
    }

    suspend fun saveParentalRatings(ratings: List<SplashConfigQuery.ParentalRating>) {
        context.appConfigPreferencesDataStore.edit { it[stringPreferencesKey("parental_ratings")] = Gson().toJson(ratings) }
    }

    suspend fun savePlaybackQualityOptions(playbackQualityOptions: PlaybackQualityOptions) {
        context.playbackQualityOptionsDataStore.updateData { playbackQualityOptions }
    }

    /**
     * REPLACE drops any pending StopApp job and starts the delay again; for example, a 90-second
     * Duration becomes an initial delay of 90000 ms.
     */
    fun scheduleStopApp(delay: Duration) {
        val request = OneTimeWorkRequestBuilder<StopAppWorker>()
            .setInitialDelay(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            .addTag("StopApp")
            .build()
        workManager.enqueueUniqueWork("StopApp", ExistingWorkPolicy.REPLACE, request)
    }

    fun cancelStopApp() {
        // Cancels by the unique name that scheduleStopApp enqueues under.
        workManager.cancelUniqueWork("StopApp")
    }

    val deviceName: String
        get() {
            // If the manufacturer is empty, model.startsWith("") is true, so the name is just the
            // capitalized model.
            val manufacturer = Build.MANUFACTURER ?: ""
            val model = Build.MODEL ?: ""
            // The prefix check ignores case. Manufacturer "Google" with model "google Pixel 7"
            // gives "Google Pixel 7", while "samsung" with "SM-G991B" gives "Samsung SM-G991B".
            return if (model.startsWith(manufacturer, true)) model.capitalizeCompat() else "${manufacturer.capitalizeCompat()} $model"
        }

    /**
     * Changes only the first character, using default-locale title case; the rest stays as it is.
     */
    private fun String.capitalizeCompat() = replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()
        ) else it.toString()
    }

    /**
     * The property is uppercased first, so "l1" also matches. Any value other than L1 or L3 maps
     * to Unknown.
     */
    private fun MediaDrm.parseDrmLevel() =
        when (getPropertyString("securityLevel").uppercase()) {
            "L1" -> DrmLevel.WIDEVINE_1
            "L3" -> DrmLevel.WIDEVINE_3
            else -> DrmLevel.Unknown
        }
}
