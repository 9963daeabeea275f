/*
 * Exposes the cast state and the current asset to player code, backed by the injected CastManager.
 * setAsset writes the single currentAsset MutableStateFlow, and canCast and castItemFlow both
 * derive from it. castItemFlow also combines in the manager's cast state and recomputes whenever
 * either source emits. startCast only forwards the asset's fields to loadMedia and leaves the
 * stored asset unchanged.
 */
package player

import cast.CastManager
import com.google.android.gms.cast.framework.CastState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import nz.co.velvevex.datamapper.ContentItemDetails

class CastViewModelDelegate @Inject constructor(
    private val castManager: CastManager,
) : PlayerCastDelegate {

    private val currentAsset: MutableStateFlow<ContentItemDetails?> = MutableStateFlow(null)
    /**
     * Emits true whenever any asset is set, whatever the cast state, and observeConnected returns
     * this flow.
     */
    private val canCast: Flow<Boolean> = currentAsset.map { it != null }
    /**
     * observeCastState returns this flow, so its values are the cast state that castItemFlow
     * compares against CastState.CONNECTED.
     */
    private val castState: StateFlow<Int> = castManager.observeCastState()
    // The item is only exposed while the cast state is CastState.CONNECTED
    private val castItemFlow: Flow<ContentItemDetails?> = observeCastState().combine(currentAsset) { state, item ->
        if (item != null && state == CastState.CONNECTED) item else null
    }

    override fun observeCastState(): StateFlow<Int> = castState

    override fun PlayerCastDelegate.setAsset(asset: ContentItemDetails?) {
        currentAsset.value = asset
    }

    override suspend fun PlayerCastDelegate.startCast(asset: ContentItemDetails, startPosition: Long, wasPlaying: Boolean, playFromStart: Boolean) {
        castManager.loadMedia(asset.displayName, startPosition, asset.episodeTitles, asset.isTrailer(), wasPlaying, playFromStart, asset.seriesId, asset.getGenres())
    }

    override fun observeAsset(): Flow<ContentItemDetails?> {
        return castItemFlow
    }

    override fun observeConnected(): Flow<Boolean> {
        return canCast
    }
}
