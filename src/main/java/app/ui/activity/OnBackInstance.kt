/*
 * Feeds back events into a channel that a user block consumes as a Flow, in a coroutine launched
 * when the instance is built. The caller pushes events with sendEvent and ends the stream by
 * closing or cancelling it.
 */
package app.ui.activity

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Runs a back handling block over the back events sent to this instance.
 */
internal class OnBackInstance(
    scope: CoroutineScope,
    var enabled: Boolean,
    block: suspend (Flow<BackEventCompat>) -> Unit,
    callback: OnBackPressedCallback
) {
    // -2 selects the buffered channel capacity
    val events: Channel<BackEventCompat> = Channel(-2, BufferOverflow.SUSPEND)

    /**
     * Launched at construction, so the events channel must already be initialized above.
     */
    val job: Job = scope.launch {
        // Nothing to run while the callback is disabled
        if (!callback.isEnabled) return@launch

        var hasCompleted = false

        // onCompletion also fires when collection is cancelled, not only when the channel closes.
        val progressFlow = events.consumeAsFlow().onCompletion {
            hasCompleted = true
        }

        block(progressFlow)

        // If the block returns without collecting the flow to completion, this throws
        // IllegalStateException inside the job.
        if (!hasCompleted) {
            error("You must collect the progress flow")
        }
    }

    val hasCompleted: Boolean
        get() = events.close()

    /**
     * Closing the channel with a cause ends the flow the block is collecting before the job itself
     * is cancelled.
     */
    fun cancel() {
        events.cancel(CancellationException("onBack cancelled"))
        job.cancel()
    }

    /**
     * trySend never suspends; a closed or full channel gives a failed result instead.
     */
    fun sendEvent(backEvent: BackEventCompat) = events.trySend(backEvent)
}
