/*
 * Sends a Brightcove ExoPlayer display's HTTP media loading through the balancer's OkHttp client
 * by installing an OkHttpDataSource.Factory built on that client's newCall. A null balancer is
 * logged and leaves the existing factory in place, and a null userAgent falls back to
 * C.HTTP_USER_AGENT.
 */
package com.npaw.brightcove

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import com.brightcove.player.C
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.npaw.balancer.NPAWBalancer
import com.npaw.balancer.utils.extensions.Log.balancer
import com.npaw.shared.extensions.Log

@JvmOverloads
@OptIn(markerClass = [UnstableApi::class])
fun ExoPlayerVideoDisplayComponent.replaceDataSourceFactoryOf(
    balancer: NPAWBalancer?,
    userAgent: String? = C.HTTP_USER_AGENT
) {
    if (balancer == null) {
        Log.balancer.error("Failed to replace Brightcove dataSourceFactory with Balancer: NpawPlugin is null")
        return
    }
    setDataSourceFactory(
        OkHttpDataSource.Factory(balancer.balancer.client::newCall).setUserAgent(userAgent ?: C.HTTP_USER_AGENT)
    )
}
