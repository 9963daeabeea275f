/*
 * Forwards values to the collector from viewModel.mutableSeekTarget when requestPreview is true,
 * and from viewModel.playheadFlow otherwise.
 */
package nz.co.velvevex.player

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestFlagFunction(
    private val viewModel: PlayerViewModel,
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, requestPreview: Boolean) {
        // emitAll returns only after the chosen flow completes.
        collector.emitAll(if (requestPreview) viewModel.mutableSeekTarget else viewModel.playheadFlow)
    }
}
