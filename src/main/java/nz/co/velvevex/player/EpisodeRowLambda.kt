package nz.co.velvevex.player

import analytics.SegmentHelper
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.cast.EpisodeTileModel
import nz.co.velvevex.player.PlayerState.PlayerUiState
import otherui.EpisodeTileHorizontal
import kotlin.reflect.KClass

class EpisodeRowLambda(
    private val episodes: State<List<EpisodeTileModel>>,
    private val uiState: State<PlayerUiState>,
    private val viewModel: PlayerViewModel,
    private val segmentHelper: SegmentHelper,
) : Function1<LazyListScope, Unit> {

    /**
     * The key is the content item id and ignores the index, so a row keeps its state when the list
     * reorders. Ids must be unique within one list, because a lazy list rejects duplicate keys.
     */
    object EpisodeKeyLambda : Function2<Int, EpisodeTileModel, Any> {
        fun episodeKey(index: Int, item: EpisodeTileModel): Any = item.getContentItemIdValue()

        override fun invoke(index: Int, item: EpisodeTileModel): Any = episodeKey(index, item)
    }

    private class EpisodeClickLambda(
        private val viewModel: PlayerViewModel,
        private val segmentHelper: SegmentHelper,
        private val item: EpisodeTileModel,
        private val index: Int,
        private val uiState: State<PlayerUiState>
    ) : Function1<String, Unit> {
        fun onEpisodeClicked(assetId: String) {
            // Tapping the asset that is already loaded skips tracking and playback
            if (assetId == uiState.value.getContentId()) {
                viewModel.closeEpisodeList()
            } else {
                // The event reports the item's own fields and its list index, not the assetId that
                // was passed in.
                segmentHelper.trackContentCardClicked(
                    item.getContentItemIdValue(),
                    item.getTitleValue(),
                    item.getLdIdValue(),
                    "Series",
                    false,
                    index,
                    0,
                    "",
                    "/player"
                )
                viewModel.playAsset(assetId, false)
            }
        }

        override fun invoke(p1: String) {
            onEpisodeClicked(p1)
        }
    }

    private class EpisodeIndexLambda(
        private val keyFunction: Function2<Int, EpisodeTileModel, Any>,
        private val episodes: List<EpisodeTileModel>
    ) : Function1<Int, Any> {
        /**
         * The lazy list only asks for indices below count, which comes from this same list, so the
         * lookup stays in bounds.
         */
        fun episodeAt(index: Int): Any = keyFunction.invoke(
            index, episodes[index]
        )

        override fun invoke(p: Int): Any {
            return episodeAt(p)
        }
    }

    private class EpisodeContentTypeLambda(private val episodes: List<EpisodeTileModel>) :
        Function1<Int, KClass<*>> {
        /**
         * The runtime class is the content type, so rows of the same subclass share a reuse pool.
         */
        fun episodeTypeAt(index: Int): KClass<*> = episodes[index]::class
        override fun invoke(p1: Int): KClass<*> {
            return episodeTypeAt(p1)
        }
    }

    private class EpisodeItemContentLambda(
        private val episodes: List<EpisodeTileModel>,
        private val uiState: State<PlayerUiState>,
        private val viewModel: PlayerViewModel,
        private val segmentHelper: SegmentHelper
    ) {
        @Composable
        fun episodeItemContent(scope: LazyItemScope, index: Int) {
            val episode = episodes[index]
            // A new handler is built only when the episode or index changes. uiState is held as a
            // State, so its value is read at tap time.
            val onEpisodeClick = remember(uiState, viewModel, segmentHelper, episode, index) {
                EpisodeClickLambda(viewModel, segmentHelper, episode, index, uiState)
            }
            EpisodeTileHorizontal(episode, false, onEpisodeClick, null)
        }
    }

    fun buildEpisodeRow(scope: LazyListScope) {
        // The list is read once, and count, keys, content types and row content all use that same
        // list, so indices match the count.
        val episodeList = episodes.value
        val itemContent = EpisodeItemContentLambda(episodeList, uiState, viewModel, segmentHelper)
        scope.items(
            count = episodeList.size,
            key = EpisodeIndexLambda(EpisodeKeyLambda, episodeList),
            contentType = EpisodeContentTypeLambda(episodeList),
            itemContent = { index -> itemContent.episodeItemContent(this, index) }
        )
    }

    override fun invoke(scope: LazyListScope) {
        buildEpisodeRow(scope)
    }
}
