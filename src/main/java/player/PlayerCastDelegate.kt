package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import nz.co.velvevex.datamapper.ContentItemDetails

/**
 * Delegate responsible for casting from the player.
 */
interface PlayerCastDelegate {
/**
 * Observes the cast state (a CastState value).
 */
fun observeCastState(): StateFlow<Int>

/**
 * Observes whether a cast session is currently connected.
 */
fun observeConnected(): Flow<Boolean>

/**
 * Observes the currently loaded cast asset.
 */
fun observeAsset(): Flow<ContentItemDetails?>

/**
 * Starts casting the given asset from the given position and playback state.
 */
suspend fun PlayerCastDelegate.startCast(
asset: ContentItemDetails, startPosition: Long, wasPlaying: Boolean, playFromStart: Boolean
)

/**
 * Sets the asset for casting.
 * @param asset The content item to be cast
 */
fun PlayerCastDelegate.setAsset(
asset: ContentItemDetails?)
}
