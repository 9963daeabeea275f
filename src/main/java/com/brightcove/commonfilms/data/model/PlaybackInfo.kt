/*
 * Holds one title's playback progress as minute counts, a position and a status string.
 */
package com.brightcove.commonfilms.data.model

data class PlaybackInfo(
    val numberMinutesRemaining: Int,
    val numberMinutesWatched: Int,
    val position: Int,
    val status: String
)
