/*
 * Bundles the inputs for starting playback: the play authorization JSON, optional up-next and
 * skip-intro timings, a start position, an optional offline video and the content details.
 */
package app.cast

import androidx.compose.runtime.Immutable
import com.brightcove.player.model.Video
import nz.co.velvevex.datamapper.ContentItemDetails
import org.json.JSONObject
import kotlin.time.Duration

@Immutable
data class VideoPlayInfo(
    val playAuthJson: JSONObject,
    val upNextCuePointTime: Duration? = null,
    val skipIntroTimeRangeMs: LongRange = LongRange.EMPTY,
    val videoStartPosition: Duration = Duration.ZERO,
    val offlineVideo: Video? = null,
    val contentItemDetails: ContentItemDetails
) {

    val hasOfflineVideo: Boolean
        get() = offlineVideo != null

    /**
     * Key names for the up-next and skip-intro timing values.
     */
    companion object {
        const val upNextKey = "up_next"
        const val skipIntroStartKey = "skip_intro_start"
        const val skipIntroEndKey = "skip_intro_end"
    }
}
