/*
 * Declares how callers request playback or closing, observe those requests as flows, and supply
 * the scope the requests are emitted on.
 */
package nz.co.velvevex.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface PlayerActions {
    val playActions: Flow<PlayAction>
    val closeEvents: Flow<Unit>

    fun closePlayer()
    fun playAsset(contentItemId: String, playFromStart: Boolean)
    fun PlayerActions.bindScope(scope: CoroutineScope)

    data class PlayAction(val contentItemId: String, val playFromStart: Boolean)
}
