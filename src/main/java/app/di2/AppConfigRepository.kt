/*
 * Keeps app configuration and device details in a local data source and refreshes them from the
 * network splash config. syncSplashConfig describes the device with getDeviceInfoInput, fetches
 * the config through NetworkManager and saves the session token with TokenRepository. It then
 * writes config values, playback errors, quality options, avatars, rating orders, age groups and
 * parental ratings to the data source, and only after that sets the in-memory synced flag. Readers
 * expose the data source's flows directly, and the "Once" variants take the first emission.
 * Playback quality is chosen by combining a stored id with the stored option lists.
 */
package app.di2

import com.apollographql.apollo.api.Optional
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.collection.ArrayMap
import androidx.collection.MutableScatterMap
import androidx.datastore.preferences.core.Preferences
import app.data.AppConfigLocalDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.addAll
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.type.DataType
import lightbox.graphql.type.DeviceInfoInput
import lightbox.graphql.type.DrmCapability
import lightbox.graphql.type.Os
import lightbox.graphql.type.Platform
import app.brivenia.NetworkManager
import nz.co.velvevex.datamapper.AppConfig
import nz.co.velvevex.datamapper.Avatar
import nz.co.velvevex.datamapper.PlaybackQualityOption
import nz.co.velvevex.datamapper.PlaybackQualityOptions
import app.extensions.DiagnosticsHelper
import app.extensions.NetworkStateManager
import app.extensions.json

@Singleton
class AppConfigRepository @Inject constructor(
    private val appConfigLocalDataSource: AppConfigLocalDataSource,
    private val tokenRepository: TokenRepository,
    private val networkManager: NetworkManager,
    private val networkStateManager: NetworkStateManager
) {
    private val tag = AppConfigRepository::class.java.simpleName
    /**
     * Stays false until every step of syncSplashConfig has finished, so a failed fetch or store
     * leaves it false. It is held only in memory and starts false in each new instance.
     */
    private var synced = false

    // Device info
    fun getDeviceId(): String =
        appConfigLocalDataSource.deviceName

    fun getVersionCode(): Int =
        2024000028

    fun getAppVersionName(): String =
        "9.4.2"

    /**
     * The uuid is the first emission of deviceInfo, so this call suspends until one is available.
     * With Build.MANUFACTURER "Google" and Build.MODEL "Pixel 7", name becomes "Google Pixel 7".
     * osVersion carries the SDK level (for example "34"), while drmCapability carries the release
     * string (for example "14").
     */
    suspend fun getDeviceInfoInput(): DeviceInfoInput {
        val drmLevel = appConfigLocalDataSource.getDrmLevel()
        return DeviceInfoInput(
            uuid = appConfigLocalDataSource.deviceInfo.first(),
            platform = Platform.Android,
            name = "%s %s".format(Build.MANUFACTURER, Build.MODEL),
            os = Optional.present(Platform.Android.rawValue),
            model = Optional.present(Build.MODEL),
            osVersion = Optional.present(Build.VERSION.SDK_INT.toString()),
            appVersion = Optional.present(getAppVersionName()),
            drmCapability = Optional.present(
                DrmCapability(
                    os = Os.Android,
                    drmLevel = drmLevel,
                    osVersion = Build.VERSION.RELEASE
                )
            )
        )
    }

    suspend fun getDrmLevel() =
        appConfigLocalDataSource.getDrmLevel()

    /**
     * A missing map becomes an empty one, so callers get a null lookup instead of handling a null
     * map.
     */
    suspend fun getRatingOrders(): Map<String, Int> =
        appConfigLocalDataSource.parentalRatingOrders.first().orEmpty()

    fun getParentalRatingsFlow(): Flow<List<SplashConfigQuery.ParentalRating?>> =
        appConfigLocalDataSource.parentalRatings.map { it.orEmpty() }

    suspend fun getParentalRatingsOnce(): List<SplashConfigQuery.ParentalRating?> =
        getParentalRatingsFlow().first()

    fun getRegionFlow(): Flow<String> =
        appConfigLocalDataSource.deviceSettingText

    fun getNetworkIdFlow(): Flow<String> =
        appConfigLocalDataSource.deviceSettingValue

    fun getAppConfigFlow(): Flow<AppConfig?> =
        appConfigLocalDataSource.appConfig

    fun getAppConfigFlowToken(): Flow<String?> =
        appConfigLocalDataSource.deviceSettingsName

    fun getAgeGroupsFlow(): Flow<List<SplashConfigQuery.AgeGroup?>> =
        appConfigLocalDataSource.ageGroups.map { it.orEmpty() }

    fun getCustomCastReceiverIdFlow(): Flow<String?> =
        appConfigLocalDataSource.customCastReceiverId

    suspend fun saveCustomCastReceiverId(receiverId: String) =
        appConfigLocalDataSource.saveCustomCastReceiverId(receiverId)

    fun getConfigStringFlow(code: Preferences.Key<String>): Flow<String?> =
        appConfigLocalDataSource.playbackError(code)

    // Avatars
    fun getAvatarsFlow(): Flow<List<Avatar>?> =
        appConfigLocalDataSource.avatars

    // Connectivity
    suspend fun isConnectedOnce(): Boolean? =
        isConnectedFlow().first()

    // Playback Quality
    suspend fun getPlaybackQualityForNetwork(): PlaybackQualityOption {
        // Connection type 1 reads the Wi-Fi quality, 2 the mobile one
        return when (networkStateManager.getConnectionType()) {
            1 -> getWifiPlaybackQualityOnce()
            2 -> getMobilePlaybackQualityOnce()
            else -> PlaybackQualityOption.empty()
        }
    }

    suspend fun getTokenOnce(): String? =
        getAppConfigFlowToken().first()

    /**
     * filterNotNull makes collectors wait until options have been stored. syncSplashConfig skips
     * storing them when the response has none, and in that case the "Once" readers below keep
     * suspending.
     */
    fun getPlaybackQualityOptionsFlow(): Flow<PlaybackQualityOptions> =
        appConfigLocalDataSource.playbackQualityOptions.filterNotNull()

    suspend fun getPlaybackQualityOptionsOnce(): PlaybackQualityOptions =
        getPlaybackQualityOptionsFlow().first()

    /**
     * Re-emits whenever the id or the options change, but only after both flows have emitted at
     * least once. Options are checked in order. If the id is "hd" and the wifi list holds an
     * option with id "hd", that option wins. Otherwise the first option marked isDefault is used,
     * and otherwise an empty option.
     */
    fun getWifiPlaybackQualityFlow(): Flow<PlaybackQualityOption> {
        return combine(
            flow = getNetworkIdFlow(),
            flow2 = getPlaybackQualityOptionsFlow()
        ) { id, qualityOptions ->
            qualityOptions.wifi.firstOrNull { it.id == id }
                ?: qualityOptions.wifi.firstOrNull { it.isDefault }
                ?: PlaybackQualityOption.empty()
        }
    }

    suspend fun getWifiPlaybackQualityOnce(): PlaybackQualityOption =
        getWifiPlaybackQualityFlow().first()

    /**
     * Applies the same match-then-default-then-empty order to the mobile list, with the id taken
     * from getRegionFlow instead of getNetworkIdFlow.
     */
    fun getMobilePlaybackQualityFlow(): Flow<PlaybackQualityOption> {
        return combine(
            getRegionFlow(),
            getPlaybackQualityOptionsFlow()
        ) { id, qualityOptions ->
            qualityOptions.mobile.firstOrNull { it.id == id }
                ?: qualityOptions.mobile.firstOrNull { it.isDefault }
                ?: PlaybackQualityOption.empty()
        }
    }

    suspend fun getMobilePlaybackQualityOnce(): PlaybackQualityOption =
        getMobilePlaybackQualityFlow().first()

    // Storage
    fun getTotalStorageBytes(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        // Example: 1,000,000 blocks of 4096 bytes gives 4,096,000,000 bytes. Both factors are
        // Long, so sizes above the Int range are kept.
        return totalBlocks * blockSize
    }

    fun getAvailableStorageBytes(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        // availableBlocksLong counts only the blocks this app may use, which can be fewer than the
        // total free blocks.
        val availableBlocks = stat.availableBlocksLong
        return availableBlocks * blockSize
    }

    suspend fun getAgeGroupsOnce(): List<SplashConfigQuery.AgeGroup?> =
        getAgeGroupsFlow().first()

    fun clearCache() {
        // Only delegates to cancelStopApp, and no stored configuration is removed here.
        appConfigLocalDataSource.cancelStopApp()
    }

    fun getConnectivityFlow(): Flow<Boolean?> =
        appConfigLocalDataSource.deviceSettingFlag

    suspend fun getConnectivityOnce(): Boolean? =
        getConnectivityFlow().first()

    fun isConnectedFlow(): Flow<Boolean?> =
        appConfigLocalDataSource.deviceSettingEnabled

    suspend fun getAppConfigOnce(): AppConfig? =
        getAppConfigFlow().first()

    suspend fun getDeviceInfo(): String? =
        appConfigLocalDataSource.deviceInfo.first()

    /**
     * Casting can only be under way when a receiver is configured, by the app config or as a
     * custom id; only then does the backgrounded report wait for casting to end.
     */
    suspend fun shouldAwaitCastEnd(): Boolean =
        getCustomCastReceiverIdFlow().first() != null || getAppConfigOnce()?.googleCastReceiverId != null

    fun scheduleSync() {
        // Passes a fixed three-hour duration to scheduleStopApp.
        appConfigLocalDataSource.scheduleStopApp(3.hours)
    }

    suspend fun saveNetworkId(networkId: String) {
        appConfigLocalDataSource.saveDeviceSettingsName(networkId)
    }

    suspend fun saveAgeGroups(ageGroups: List<SplashConfigQuery.AgeGroup?>) {
        appConfigLocalDataSource.saveAgeGroups(ageGroups.filterNotNull())
    }

    suspend fun saveParentalRatings(ratings: List<SplashConfigQuery.ParentalRating?>) {
        appConfigLocalDataSource.saveParentalRatings(ratings.filterNotNull())
    }

    suspend fun saveRegion(region: String) {
        appConfigLocalDataSource.saveDeviceSettingValue(region)
    }

    suspend fun saveDeviceSettingString(value: String) {
        appConfigLocalDataSource.saveDeviceSettingText(value)
    }

    suspend fun saveConnectivity(connected: Boolean) {
        appConfigLocalDataSource.saveDeviceSettingFlag(connected)
    }

    suspend fun saveIsConnected(connected: Boolean) {
        appConfigLocalDataSource.saveDeviceSettingEnabled(connected)
    }

    suspend fun syncSplashConfig(): SplashConfigQuery.Data {
        // Runs before the fetch because the request has to describe this device.
        val deviceInfoInput = getDeviceInfoInput()
        // If this call throws, nothing is stored, the token is unchanged and synced stays false.
        val configQuery = networkManager.getSplashConfig(deviceInfoInput)
        // The token is saved before any config values. If a later step fails, the new token is
        // kept while the older stored config remains.
        tokenRepository.saveToken(configQuery.config.session.token)
        storeValues(configQuery.config.values)
        storePlaybackErrors(configQuery.playbackErrors)
        // A null options block leaves the previously stored options untouched.
        configQuery.config.playbackQualityOptions?.let { storePlaybackQualityOptions(it) }
        storeAvatars(configQuery.config.avatars)
        storeParentalRatingOrders(configQuery.config.parentalRatingOrders)
        // Takes the first entry that contains "middleware" and keeps the text after the last ": ".
        // For example, "middleware: abc" gives "abc". An entry without ": " is kept whole, and
        // with no matching entry the helper receives an empty string.
        var middlewareVersion = ""
        (configQuery.versions)?.firstOrNull {
            it?.contains("middleware") == true
        }?.let { middlewareVersion = it.split(Regex(": ")).last() }
        DiagnosticsHelper.setMiddlewareVersion(middlewareVersion)
        // Both save methods drop null elements before writing.
        saveAgeGroups(configQuery.ageGroups)
        saveParentalRatings(configQuery.parentalRatings)
        synced = true
        return configQuery
    }

    fun isSynced(): Boolean =
        synced

    private suspend fun storeValues(values: List<SplashConfigQuery.Value>) {
        // Turns typed key/value strings into one JSON object so that json can decode it into
        // AppConfig. For example, an INTEGER value "30" becomes the number 30. Other types are
        // skipped. A repeated key is written again, so its last value wins.
        val jsonObject = buildJsonObject {
            values.forEach { value ->
                when (value.type) {
                    // String.toBoolean gives true only for "true" in any letter case, and every
                    // other text becomes false.
                    DataType.BOOLEAN -> put(value.key, value.value.toBoolean())
                    // toFloat and toInt throw on text that is not a number, which ends the sync
                    // before synced is set.
                    DataType.FLOAT -> put(value.key, value.value.toFloat())
                    DataType.INTEGER -> put(value.key, value.value.toInt())
                    DataType.STRING -> put(value.key, value.value)
                    // Splits on bare commas without trimming, so "a, b" gives "a" and " b", and an
                    // empty value gives one empty string.
                    DataType.CSV -> putJsonArray(value.key) { addAll(value.value.split(",")) }
                    else -> {}
                }
            }
        }
        appConfigLocalDataSource.saveAppConfig(
            json.decodeFromJsonElement<AppConfig>(jsonObject)
        )
    }

    private suspend fun storeAvatars(avatars: List<SplashConfigQuery.Avatar>) {
        appConfigLocalDataSource.saveAvatars(avatars.map { Avatar.fromQuery(it) })
    }

    private suspend fun storeParentalRatingOrders(
        ratingOrders: List<SplashConfigQuery.ParentalRatingOrder>
    ) {
        // The map is keyed by the rating's raw value and holds its order. A null rating falls back
        // to an empty key and a null order to 0. When two entries share a key, associateByTo keeps
        // the later one.
        appConfigLocalDataSource.saveParentalRatingOrders(
            ratingOrders.associateByTo(
                ArrayMap(),
                { it.rating?.rawValue.orEmpty() },
                { it.ratingOrder ?: 0 }
            )
        )
    }

    private suspend fun storePlaybackErrors(playbackErrors: List<SplashConfigQuery.PlaybackError>) {
        // Error messages keyed by their code
        val errorMessages = MutableScatterMap<String, String>(playbackErrors.size)
        for (playbackError in playbackErrors) {
            errorMessages.set(playbackError.code, playbackError.message)
        }
        appConfigLocalDataSource.savePlaybackErrors(errorMessages)
    }

    private suspend fun storePlaybackQualityOptions(
        playbackQualityOptions: SplashConfigQuery.PlaybackQualityOptions
    ) {
        // Converts the query type into the stored PlaybackQualityOptions, the type that
        // getPlaybackQualityOptionsFlow emits.
        appConfigLocalDataSource.savePlaybackQualityOptions(
            PlaybackQualityOptions.fromPlaybackQualityOptions(playbackQualityOptions)
        )
    }
}
