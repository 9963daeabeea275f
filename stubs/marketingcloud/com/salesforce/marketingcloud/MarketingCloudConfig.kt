/*
 * Stands in for the Marketing Cloud SDK's com.salesforce.marketingcloud.MarketingCloudConfig, which
 * no registry here serves: the builder values MarketingCloudManager sets, kept as given.
 */
package com.salesforce.marketingcloud

import android.content.Context

class MarketingCloudConfig private constructor(
    val applicationId: String,
    val accessToken: String,
    val marketingCloudServerUrl: String,
) {
    class Builder {
        private var applicationId = ""
        private var accessToken = ""
        private var serverUrl = ""

        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        fun setAccessToken(accessToken: String) = apply { this.accessToken = accessToken }
        fun setMarketingCloudServerUrl(url: String) = apply { serverUrl = url }
        fun build(context: Context) = MarketingCloudConfig(applicationId, accessToken, serverUrl)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
