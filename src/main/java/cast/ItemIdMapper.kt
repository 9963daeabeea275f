/*
 * Returns an episode's content item id, used as its lazy-list key.
 */
package cast

import app.cast.EpisodeTileModel

internal object ItemIdMapper : (EpisodeTileModel) -> Any {
    override fun invoke(item: EpisodeTileModel) = item.contentItemId
}
