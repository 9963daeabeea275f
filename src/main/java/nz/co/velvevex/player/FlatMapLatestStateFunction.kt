/*
 * Picks a playback-quality flow from appConfigRepository by connectivity state and forwards its
 * values to the collector.
 */
package nz.co.velvevex.player

import app.di2.AppConfigRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal class FlatMapLatestStateFunction(private val appConfigRepository: AppConfigRepository) :
    suspend (FlowCollector<Any?>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, connectivityState: Int) {
        // Any state other than 1 or 2 yields emptyFlow, so nothing is emitted and the call returns
        // at once.
        collector.emitAll(when (connectivityState) {
            1 -> appConfigRepository.getWifiPlaybackQualityFlow()
            2 -> appConfigRepository.getMobilePlaybackQualityFlow()
            else -> emptyFlow()
        })
    }
}
