/*
 * Wraps a lazily created `Logger` with fixed key names for diagnostic values. `recordException`
 * forwards only while `isDebugEnabled` is true. `disableDebugging` marks the build non-debuggable
 * and then records two global developer settings via `readDebugStateFrom`.
 */
package app.extensions

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import lightbox.graphql.type.DrmLevel

object DiagnosticsHelper {
    const val middlewareVersionKey = "middleware_version"
    const val deviceUuidKey = "device_uuid"
    const val drmLevelKey = "drm_level"
    const val debuggableKey = "debuggable"

    /**
     * The logger is created on first use.
     */
    val logger: Logger by lazy {
        Logger()
    }

    /**
     * Exceptions passed to `recordException` are dropped while this is false.
     */
    var isDebugEnabled = false

    fun logKeyValue(key: String?, value: String?) {
        // String templates render null key or value as "null".
        logger.log("$key: $value")
    }

    fun recordException(throwable: Throwable) {
        if (isDebugEnabled)
            logger.recordException(throwable)
    }

    fun setCollectionEnabled(enabled: Boolean) {
        logger.setCollectionEnabled(enabled)
    }

    fun setMiddlewareVersion(value: String) {
        logger.setStringKey(middlewareVersionKey, value)
    }

    fun setDeviceUuid(value: String) {
        logger.setStringKey(deviceUuidKey, value)
    }

    fun setDrmLevel(value: DrmLevel) {
        // The enum's raw string is stored, not its Kotlin name.
        logger.setStringKey(drmLevelKey, value.rawValue)
    }

    fun disableDebugging(context: Context) {
        logger.setBoolKey(debuggableKey, false)
        // Runs after the debuggable flag so both writes go through the same logger.
        readDebugStateFrom(context.contentResolver)
    }

    fun readDebugStateFrom(resolver: ContentResolver) {
        resolver.readBoolFlag("always_finish_activities")
        resolver.readBoolFlag("development_settings_enabled")
    }

    private fun ContentResolver.readBoolFlag(name: String) {
        // A missing setting counts as 0, so it is logged as false.
        val value = Settings.Global.getInt(this, name, 0) != 0
        with(DiagnosticsHelper) {
            // The global setting name doubles as the logger key.
            logger.setBoolKey(name, value)
        }
    }
}
