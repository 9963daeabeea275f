/*
 * Exposes device, language and app-name values as getters tagged with Param keys and priorities,
 * which are read through the providers list in SessionParamsProvider. Each getter rebuilds its
 * value on every read, so changed options or locale show on the next read.
 */
package com.npaw.analytics.session

import android.content.Context
import com.npaw.core.data.DeviceInfo
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.util.Utils
import com.npaw.shared.core.params.Param
import java.util.Locale

public class SessionParams internal constructor(
    private val analyticsOptions: AnalyticsOptions,
    private val context: Context
) {
    @get:Param(key = "deviceInfo", priority = 9)
    public val deviceInfoString: String
        get() = DeviceInfo.Builder()
            .setDeviceBrand(analyticsOptions.deviceBrand)
            .setDeviceModel(analyticsOptions.deviceModel)
            .setDeviceType(analyticsOptions.deviceType, context)
            .setDeviceCode(analyticsOptions.deviceCode)
            .setDeviceOsName(analyticsOptions.deviceOsName)
            .setDeviceOsVersion(analyticsOptions.deviceOsVersion)
            .build()
            .mapToJSONString()

    /**
     * Swaps the default locale's underscores for hyphens, e.g. en_US becomes en-US.
     */
    @get:Param(key = "language", priority = 9)
    public val language: String?
        get() = Locale.getDefault().toString().replace('_', '-')

    @get:Param(key = "navContext", priority = 10)
    public val navContext: String?
        get() = Utils.getApplicationName(context)
}
