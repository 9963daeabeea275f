/*
 * Stands in for the Marketing Cloud SDK's com.salesforce.marketingcloud.MarketingCloudSdk, which
 * no registry here serves: init and requestSdk only. It keeps the registration (contact key) and
 * the push-enabled state in memory and sends nothing anywhere.
 */
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class MarketingCloudSdk private constructor(val config: MarketingCloudConfig) {
    val registrationManager = RegistrationManager()
    val pushMessageManager = PushMessageManager()

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val waiting = mutableListOf<WhenReadyListener>()

        /** Listeners that asked before init are called once init has run. */
        @JvmStatic
        @Synchronized
        fun init(context: Context, config: MarketingCloudConfig) {
            val sdk = instance ?: MarketingCloudSdk(config).also { instance = it }
            waiting.toList().also { waiting.clear() }.forEach { it.ready(sdk) }
        }

        @JvmStatic
        @Synchronized
        fun requestSdk(listener: WhenReadyListener) {
            instance?.let { listener.ready(it) } ?: waiting.add(listener)
        }
    }
}
