package app.ui.activity

import f.L_2
import f.d_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.s_2
import ni.k_2 as FlowKt

/**
 * Runs a back handling block over the back events sent to this instance.
 */
internal class OnBackInstance(
    scope: CoroutineScope,
    var enabled: Boolean,
    block: suspend (ni.i_2<d_2>) -> Unit,
    callback: L_2
) {
    // -2 selects the buffered channel capacity
    val events: li.p_2<d_2> = s_2.d(-2, li.j_2.SUSPEND)

    /**
     * If the callback is disabled at launch, the block never runs.
     */
    val job: Job = scope.launch {
        // Nothing to run while the callback is disabled
        if (!callback.isEnabled) return@launch

        var hasCompleted = false

        val progressFlow = FlowKt.g1(FlowKt.Z(events)) {
            hasCompleted = true
        }

        // The block must collect progressFlow to completion. Otherwise hasCompleted stays false
        // and the job fails with IllegalStateException.
        block(progressFlow)

        if (!hasCompleted) {
            error("You must collect the progress flow")
        }
    }

    val hasCompleted: Boolean
        get() = events.a()

    /**
     * The events channel is given a cancellation cause before the job itself is cancelled.
     */
    fun cancel() {
        events.f(CancellationException("onBack cancelled"))
        job.cancel()
    }

    fun sendEvent(backEvent: d_2) = events.q(backEvent)
}
