/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.model.Video (a video from the
 * catalogue or the offline store), which no registry here serves. app.cast.VideoPlayInfo carries
 * it as the offline video; the stand-in offline catalog keys its downloads by its id.
 */
package com.brightcove.player.model

class Video(val id: String)
