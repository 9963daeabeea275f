/*
 * Normalises carousel, grid and paged search tiles into one GridItem value, so display code reads
 * id, image, display mode, badge and headers the same way for each source. Each secondary
 * constructor copies these fields straight from its tile and hands the tile's content to the
 * matching ContentItemWrapper factory. The three sources differ only in how id, image, display
 * mode and sort values are filled.
 */
package nz.co.velvevex.datamapper

import kotlin.random.Random
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.type.DisplayMode

data class GridItem(
    val id: String,
    val image: String,
    val displayMode: DisplayMode,
    val badge: String?,
    val header: String?,
    val subHeader: String?,
    val contentItem: ContentItemWrapper,
    val sortValues: List<GridFields.SortValue>? = null,
) {
    companion object {
        // Falls back to a random id when the item is neither a title nor a series.
        private fun pagedSearchId(tileItem: PagedSearchQuery.Tile): String {
            // A title id wins over a series id, and the random fallback is drawn anew on every
            // call.
            return tileItem.item.onTitle?.id ?: tileItem.item.onSeries?.id
                ?: Random.nextInt().toString()
        }
    }

    constructor(tileItem: CarouselFields.Tile) : this(
        id = tileItem.contentItem.id,
        image = tileItem.image,
        displayMode = tileItem.displayMode,
        badge = tileItem.badge,
        header = tileItem.header,
        subHeader = tileItem.subHeader,
        contentItem = ContentItemWrapper.fromCarouselFields(tileItem.contentItem),
        sortValues = emptyList()
    )

    constructor(tileItem: GridFields.Tile) : this(
        id = tileItem.contentItem.id,
        image = tileItem.image,
        displayMode = tileItem.displayMode,
        badge = tileItem.badge,
        header = tileItem.header,
        subHeader = tileItem.subHeader,
        contentItem = ContentItemWrapper.fromGridFields(tileItem.contentItem),
        sortValues = tileItem.sortValues
    )

    /**
     * Paged search tiles always show portrait and get null sort values, unlike the empty list that
     * carousel tiles get.
     */
    constructor(tileItem: PagedSearchQuery.Tile) : this(
        id = pagedSearchId(tileItem),
        image = tileItem.image.uri,
        displayMode = DisplayMode.PORTRAIT,
        badge = tileItem.badge,
        header = tileItem.header,
        subHeader = tileItem.subHeader,
        contentItem = ContentItemWrapper.fromPagedSearchItem(tileItem.item),
        sortValues = null
    )

}
