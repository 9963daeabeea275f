/*
 * AudioManager extension calls for a stream's volume range and its fixed-volume check.
 */
package app.extensions

import android.media.AudioManager
import androidx.media.AudioManagerCompat

/**
 * Extension-call wrappers; all work is delegated to AudioManagerCompat.
 */
fun AudioManager.getMaxVolumeOf(streamType: Int) = AudioManagerCompat.getStreamMaxVolume(this, streamType)

/**
 * streamType takes the AudioManager STREAM_ constants, as getMaxVolumeOf does.
 */
fun AudioManager.getMinVolumeOf(streamType: Int) = AudioManagerCompat.getStreamMinVolume(this, streamType)

fun AudioManager.isVolumeFixedCompat() = AudioManagerCompat.isVolumeFixed(this)
