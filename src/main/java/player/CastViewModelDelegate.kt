package player

import Pf.a_2
import cast.CastManager
import ni.I
import ni.K_2
import ni.Y0
import ni.a
import ni.a0_2
import ni.i_2
import nz.co.velvevex.datamapper.ContentItemDetails

class CastViewModelDelegate @a_2 constructor(
    private val castManager: CastManager,
) : PlayerCastDelegate {

    private val castState: K_2<ContentItemDetails?> = a(null)
    /**
     * True whenever an asset is set, independent of the current cast state.
     */
    private val canCast: i_2<Boolean> = castState.Y0 { it != null }
    /**
     * observeProgress returns this flow, so its values are the cast state that castItemFlow
     * compares against 4.
     */
    private val position: a0_2<Int> = castManager.observeCastState()
    // The item is only exposed while the cast state is 4
    private val castItemFlow: i_2<ContentItemDetails?> = observeProgress().I(castState) { state, item ->
        if (item != null && state == 4) item else null
    }

    override fun observeProgress(): a0_2<Int> = position

    override fun PlayerCastDelegate.setAsset(asset: ContentItemDetails?) {
        // Null clears both the exposed item and observeConnected.
        castState.value = asset
    }

    override suspend fun startCast(delegate: PlayerCastDelegate, asset: ContentItemDetails, contentPosition: Long, contentPlaying: Boolean, failoverFallback: Boolean) {
        castManager.loadMedia(asset.displayName, contentPosition, asset.episodeTitles, asset.isTrailer, contentPlaying, failoverFallback, asset.seriesId, asset.genres)
    }

    override fun observeAsset(): i_2<ContentItemDetails?> {
        return castItemFlow
    }

    override fun observeConnected(): i_2<Boolean> {
        return canCast
    }
}
