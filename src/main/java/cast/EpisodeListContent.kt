/*
 * Fills a lazy list with one tile per episode, keyed by content item id and typed by model class.
 * Each tile's selected look comes from a shared mutable list of ids, and its more-click adds or
 * removes that id. An image click asks the view model to play the content.
 */
package cast

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.cast.EpisodeTileModel
import otherui.EpisodeTileVertical

internal class EpisodeListContent(
    private val episodes: State<List<EpisodeTileModel>>,
    private val selected: MutableList<String>,
    private val viewModel: CastMiniControllerViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = episodes.value
        scope.items(
            items = list,
            key = ItemIdMapper,
            contentType = ItemClassMapper,
        ) { episode ->
            val id = episode.contentItemId
            val selectedState = selected.contains(id)
            EpisodeTileVertical(
                model = episode,
                isSelected = selectedState,
                onImageClick = remember(viewModel) { PlayContentRef(viewModel) },
                onMoreClick = {
                    if (selected.contains(it)) {
                        selected.remove(it)
                    } else {
                        selected.add(it)
                    }
                }
            )
        }
    }
}
