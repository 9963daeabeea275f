package app.extensions

import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.details.DetailsFragmentArgs

/**
 * Details arguments for a content item: an episode opens its series; [season] selects the season.
 */
fun DetailsFragmentArgs.Companion.toDetails(item: ContentItemWrapper, season: Int = 0): DetailsFragmentArgs = when (item) {
    is ContentItemWrapper.Title -> DetailsFragmentArgs(item.data.id, item.data.path.orEmpty(), item.data.productId.orEmpty(), season)
    is ContentItemWrapper.Series -> DetailsFragmentArgs(item.data.id, item.data.path.orEmpty(), item.data.productId.orEmpty(), season)
    is ContentItemWrapper.Episode -> item.data.series?.let { DetailsFragmentArgs(it.id, it.path.orEmpty(), it.productId.orEmpty(), season) }
        ?: DetailsFragmentArgs(item.data.id, "", "", season)
    is ContentItemWrapper.Trailer -> DetailsFragmentArgs(item.id, "", "", season)
    is ContentItemWrapper.Screen, ContentItemWrapper.Empty -> DetailsFragmentArgs("", "", "", season)
}
