package app.extensions

import android.media.AudioManager

/**
 * Extension-call wrappers; all work is delegated to U3.a_2.
 */
fun AudioManager.getVolumeOf(streamType: Int) = U3.a_2.b(this, streamType)

fun AudioManager.getMaxVolumeOf(streamType: Int) = U3.a_2.c(this, streamType)

fun AudioManager.isMusicActive() = U3.a_2.d(this)
