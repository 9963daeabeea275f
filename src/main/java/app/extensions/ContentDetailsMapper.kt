package app.extensions

import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.details.DetailsFragmentArgs

/**
 * The details destination's arguments for a content item: a title, series or screen opens itself,
 * an episode opens its series at the episode's season. A season above 0 picks that season instead.
 */
fun DetailsFragmentArgs.Companion.toDetails(item: ContentItemWrapper, season: Int = 0): DetailsFragmentArgs =
    when (item) {
        is ContentItemWrapper.Title ->
            DetailsFragmentArgs(item.data.id, item.data.path.orEmpty(), item.data.productId.orEmpty(), season)
        is ContentItemWrapper.Series ->
            DetailsFragmentArgs(item.data.id, item.data.path.orEmpty(), item.data.productId.orEmpty(), season)
        is ContentItemWrapper.Episode -> {
            val series = item.data.series
            DetailsFragmentArgs(
                series?.id ?: item.data.id,
                series?.path.orEmpty(),
                series?.productId.orEmpty(),
                if (season > 0) season else item.data.seasonNumber ?: 0
            )
        }
        is ContentItemWrapper.Screen -> DetailsFragmentArgs(item.data.id, item.data.path, "", season)
        is ContentItemWrapper.Trailer -> DetailsFragmentArgs(item.id, "", "", season)
        ContentItemWrapper.Empty -> DetailsFragmentArgs("", "", "", season)
    }
