/*
 * Turns play and close requests into events on two shared flows by launching each emit on the
 * scope stored through bindScope. bindScope must run first, because that scope is lateinit and
 * reading it while unset throws.
 */
package nz.co.velvevex.player

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Emits play and close actions on the scope bound through [bindScope].
 */
internal class PlayerActionViewModelDelegateImpl @Inject constructor() : PlayerActions {

    private lateinit var sliceScope: CoroutineScope

    /**
     * With no replay, a collector that subscribes after a play action never sees it.
     */
    private val playChannel = MutableSharedFlow<PlayerActions.PlayAction>(
        replay = 0,
    )
    override val playActions: Flow<PlayerActions.PlayAction> = playChannel.asSharedFlow()

    /**
     * With a replay of one, the latest close event also reaches every collector that subscribes
     * later.
     */
    private val closeChannel = MutableSharedFlow<Unit>(
        replay = 1,
    )
    override val closeEvents: Flow<Unit> = closeChannel.asSharedFlow()

    override fun closePlayer() {
        sliceScope.launch {
            closeChannel.emit(Unit)
        }
    }

    override fun playAsset(contentItemId: String, playFromStart: Boolean) {
        sliceScope.launch {
            playChannel.emit(PlayerActions.PlayAction(contentItemId, playFromStart))
        }
    }

    override fun PlayerActions.bindScope(scope: CoroutineScope) {
        sliceScope = scope
    }
}
