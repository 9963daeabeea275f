/*
 * Holds the converted quality options per network type, built in one call from the query's options
 * object.
 */
package nz.co.velvevex.datamapper

import kotlinx.serialization.Serializable
import lightbox.graphql.SplashConfigQuery

@Serializable
data class PlaybackQualityOptions(
    val mobile: List<PlaybackQualityOption> = listOf(),
    val wifi: List<PlaybackQualityOption> = listOf()
){
    companion object {
        fun fromPlaybackQualityOptions(
            playbackQualityOptions: SplashConfigQuery.PlaybackQualityOptions
        ): PlaybackQualityOptions {
            // Each list is mapped element by element, keeping order and size, so an empty source
            // list yields an empty result.
            val mobile = playbackQualityOptions.mobile.map { PlaybackQualityOption.fromMobile(it) }
            val wifi = playbackQualityOptions.wifi.map { PlaybackQualityOption.fromWifi(it) }
            return PlaybackQualityOptions(mobile, wifi)
        }
    }
}
