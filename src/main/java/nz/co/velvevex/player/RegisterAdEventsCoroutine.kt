package nz.co.velvevex.player

import app.extensions.awaitEvent
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener

class RegisterAdEventsCoroutine(
    private val emitter: EventEmitter,
    private val listener: EventListener
) {
    /**
     * Suspends until willChangeVideo fires; if cancelled first, no listener is registered.
     */
    suspend fun run() {
        // Listen for ad and seek events only once the first video change has been announced
        emitter.awaitEvent("willChangeVideo")
        // One listener receives all six event types and must tell them apart by type.
        emitter.on("adBreakStarted", listener)
        emitter.on("adProgress", listener)
        emitter.on("adBreakCompleted", listener)
        emitter.on("didSeekTo", listener)
        emitter.on("seekToIncorrectTargetValue", listener)
        emitter.on("progress", listener)
    }
}
