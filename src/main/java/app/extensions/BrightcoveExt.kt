/*
 * Bridges Brightcove player callbacks into coroutines and Flows, reads typed video and event
 * properties, and loads a local caption file. Each bridge keeps the token returned by on or once
 * and passes it to off when the coroutine is cancelled or the flow closes, so no listener outlives
 * its caller.
 */
package app.extensions

import android.net.Uri
import android.util.Pair
import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Source
import com.brightcove.player.model.SourceCollection
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

const val TAG = "BrightcoveExt"

private fun SourceCollection.getSourcesIterable(): Iterable<Source> = sources

/**
 * Resumes with the first event of this type; if the caller is cancelled first, the once listener
 * is removed by its token.
 */
suspend fun EventEmitter.awaitEvent(eventType: String): Event {
    return suspendCancellableCoroutine { cont ->
        val id = once(eventType) { cont.resume(it) }
        cont.invokeOnCancellation {
            off(eventType, id)
        }
    }
}

/**
 * Registers one once listener per type; first() takes whichever fires first and closes the flow,
 * and awaitClose then removes every listener, including those that never fired.
 */
suspend fun EventEmitter.awaitAnyOf(eventTypes: Array<String>): Event {
    require(eventTypes.isNotEmpty()) { "eventTypes cannot be empty" }

    return callbackFlow {
        val tokens = eventTypes.map { evt ->
            val token: Int = once(evt) { event: Event ->
                trySend(event)
            }
            evt to token
        }
        awaitClose {
            tokens.forEach { (evt, token) ->
                off(evt, token)
            }
        }
    }.first()
}

/**
 * Each collector registers its own listener; trySend drops an event when the buffer is full
 * instead of blocking the emitter.
 */
fun EventEmitter.flowOf(eventType: String): Flow<Event> {
    return callbackFlow {
        val id = on(eventType) {
            trySend(it)
        }
        awaitClose {
            off(eventType, id)
        }
    }
}

/**
 * Null when there is no current video or the property isn't a List; the element types are not
 * checked.
 */
fun BaseVideoView.getCaptionSources(): List<Pair<Uri, BrightcoveCaptionFormat>>? {
    return currentVideo?.properties?.get("captionSources") as? List<Pair<Uri, BrightcoveCaptionFormat>>
}

fun Video.getDrmToken() = getStringProperty("drmToken").orEmpty()

fun Video.hasVmapSource() =
    sourceCollections.values.asSequence()
        .flatMap { it.getSourcesIterable() }
        .any { it.getStringProperty("vmap")?.isNotEmpty() == true }

inline fun <reified T> Event.getProperty(propertyName: String): T = this.getProperty(propertyName) as T

inline fun <reified T> Video.getProperty(propertyName: String): T = this.properties[propertyName] as T

fun BaseVideoView.loadCaptionsForLanguage(language: String?) {
    val captionSources = getCaptionSources() ?: return
    // Prefers the caption whose language matches, otherwise the last one; an empty list returns.
    val defaultCaption =
        (captionSources.firstOrNull { it.second.language() == language } ?: captionSources.lastOrNull() ?: return).first
    // Only file-scheme URIs are loaded.
    if (defaultCaption == null || defaultCaption == Uri.EMPTY || defaultCaption.scheme != "file") return

    @Suppress("TooGenericExceptionCaught")
    try {
        closedCaptioningController.loadCaptionsService.loadCaptions(defaultCaption, "")
    } catch (e: Exception) {
        AppLogger.INSTANCE.warnWithCause(TAG, e.message, e)
    }
}
