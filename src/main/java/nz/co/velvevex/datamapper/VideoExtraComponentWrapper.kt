/*
 * Builds a flat video-extra tile model from either of two query record types. The two records
 * share the same id, name and tile fields, so both constructors fill the same properties. They
 * differ only in which VideoPlaybackInfo factory converts the tile's optional playback data.
 */
package nz.co.velvevex.datamapper

import lightbox.graphql.ScreenQuery

data class VideoExtraComponentWrapper(val id: String,
                                      val name: String?,
                                      val imageUrl: String,
                                      val badge: String?,
                                      val header: String?,
                                      val playbackInfo: VideoPlaybackInfo?
) {
    /**
     * Used for title extras; the playback data is converted by fromScreenPlaybackInfo1 and stays
     * null when the tile has none.
     */
    constructor(videoExtra: ScreenQuery.VideoExtra) : this(
            id = videoExtra.id,
            name = videoExtra.name,
            imageUrl = videoExtra.tile.image,
            badge = videoExtra.tile.badge,
            header = videoExtra.tile.header,
            playbackInfo = videoExtra.tile.playbackInfo?.let { VideoPlaybackInfo.fromScreenPlaybackInfo1(it) }
    )

    /**
     * Same as the other constructor, but converts playback data with fromScreenPlaybackInfo3.
     */
    constructor(videoExtra: ScreenQuery.VideoExtra1) : this(
            id = videoExtra.id,
            name = videoExtra.name,
            imageUrl = videoExtra.tile.image,
            badge = videoExtra.tile.badge,
            header = videoExtra.tile.header,
            playbackInfo = videoExtra.tile.playbackInfo?.let { VideoPlaybackInfo.fromScreenPlaybackInfo3(it) }
    )
}
