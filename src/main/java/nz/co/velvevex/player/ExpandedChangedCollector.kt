/*
 * Flow collector that hands each emitted Boolean straight to the activity's onExpandedChanged
 * handler.
 */
package nz.co.velvevex.player

import kotlinx.coroutines.flow.FlowCollector

class ExpandedChangedCollector(private val activity: PlayerActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.onExpandedChanged(value)
    }
}
