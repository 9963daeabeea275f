/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.model.Video (a video from the
 * catalogue or the offline store), which no registry here serves. The built program only holds it
 * as the offline video that app.cast.VideoPlayInfo carries, so it has no members yet.
 */
package com.brightcove.player.model

class Video
