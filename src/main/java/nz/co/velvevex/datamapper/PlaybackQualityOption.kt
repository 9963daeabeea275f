/*
 * Converts the splash-config query's mobile and Wi-Fi quality entries into one serializable value
 * type by copying id, label, description, bitrate and the default flag field by field. The two
 * factories mirror each other only because the query exposes the two network lists as distinct
 * types.
 */
package nz.co.velvevex.datamapper

import kotlinx.serialization.Serializable
import lightbox.graphql.SplashConfigQuery

/**
 * Every property has a default, so empty() and decoding a payload with missing fields give blank
 * strings, bitrate 0 and isDefault false.
 */
@Serializable
data class PlaybackQualityOption(
    val id: String = "",
    val label: String = "",
    val description: String = "",
    val bitrate: Int = 0,
    val isDefault: Boolean = false
){
    companion object {
        fun fromMobile(option: SplashConfigQuery.Mobile): PlaybackQualityOption {
            return PlaybackQualityOption(
                id = option.id,
                label = option.label,
                description = option.description,
                bitrate = option.bitrate,
                isDefault = option.isDefault
            )
        }

        fun fromWifi(option: SplashConfigQuery.Wifi): PlaybackQualityOption {
            return PlaybackQualityOption(
                id = option.id,
                label = option.label,
                description = option.description,
                bitrate = option.bitrate,
                isDefault = option.isDefault
            )
        }

        fun empty(): PlaybackQualityOption {
            return PlaybackQualityOption()
        }
    }
}
