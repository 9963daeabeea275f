/*
 * Releases the given ExoPlayer when its owning Compose disposable effect is disposed.
 */
package splash

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaseEffect(
    private val player: ExoPlayer
) : DisposableEffectResult {

    override fun dispose() {

        player.release()
    }
}
