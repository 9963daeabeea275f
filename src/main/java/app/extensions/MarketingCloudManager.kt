package app.extensions

import android.content.Context
import app.di.ServiceHosts
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * The app's wrapper around the Marketing Cloud SDK: start-up, the contact key and the push
 * switch. Calls made before the SDK is ready wait for it (requestSdk).
 */
object MarketingCloudManager {

    fun initialize(context: Context) {
        val config = MarketingCloudConfig.builder()
            .setApplicationId("YOUR_APP_ID")
            .setAccessToken("YOUR_ACCESS_TOKEN")
            .setMarketingCloudServerUrl(ServiceHosts.marketingCloudUrl)
            .build(context)
        MarketingCloudSdk.init(context, config)
    }

    /** A null key (no signed-in account) leaves the registration as it is. */
    fun setContactKey(contactKey: String?) {
        contactKey ?: return
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.edit().setContactKey(contactKey).commit()
        }
    }

    fun requestPushEnabled(enabled: Boolean) {
        MarketingCloudSdk.requestSdk { sdk ->
            if (enabled) sdk.pushMessageManager.enablePush() else sdk.pushMessageManager.disablePush()
        }
    }

    fun requestPushStatus(callback: (Boolean) -> Unit) {
        MarketingCloudSdk.requestSdk { sdk -> callback(sdk.pushMessageManager.isPushEnabled) }
    }
}
