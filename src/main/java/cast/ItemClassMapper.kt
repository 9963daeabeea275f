/*
 * Returns an episode model's runtime class, used as lazy-list content type.
 */
package cast

import app.cast.EpisodeTileModel

internal object ItemClassMapper : (EpisodeTileModel) -> Any {
    override fun invoke(item: EpisodeTileModel) = item::class
}
