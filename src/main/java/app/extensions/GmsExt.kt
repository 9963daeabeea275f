/*
 * Adds Kotlin shorthands over the Google Cast framework. Listener registration passes the reified
 * session class for the caller, and the other helpers read media position, text tracks and a
 * custom data field without failing on null.
 */
package app.extensions

import app.time.Milliseconds
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener

inline fun <reified T: Session> SessionManager.addListener(listener: SessionManagerListener<T>) =
  addSessionManagerListener(listener, T::class.java)

inline fun <reified T: Session> SessionManager.removeListener(listener: SessionManagerListener<T>) =
  removeSessionManagerListener(listener, T::class.java)

/**
 * A null status gives Milliseconds.none, not a zero position.
 */
fun MediaStatus?.getStreamPosition() = this?.let {
  Milliseconds(it.streamPosition)
} ?: Milliseconds.none

/**
 * A null track list counts as having no text tracks.
 */
fun MediaInfo.hasTextTracks() =
  mediaTracks?.any {
      track -> track.type == MediaTrack.TYPE_TEXT
  } ?: false

/**
 * Null when the media has no custom data.
 */
fun MediaInfo.getContentItemId() = customData?.optString("contentItemId")
