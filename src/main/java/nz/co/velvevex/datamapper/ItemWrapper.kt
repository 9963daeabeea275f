/*
 * A null query item yields an empty id and null playback info; otherwise playback info is
 * converted.
 */
package nz.co.velvevex.datamapper

import lightbox.graphql.GetContentItemQuery

data class ItemWrapper(val contentItemId: String, val playbackInfo: VideoPlaybackInfo?) {
  constructor(item: GetContentItemQuery.Item?): this (item?.let { item.contentItemId }?: "",
    item?.let { it.playbackInfo }?.let { VideoPlaybackInfo.fromContentPlaybackInfo4(it) }
  )
}
