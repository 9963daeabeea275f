package player

import Pf.a_2
import Wf.H_2
import Wf.S_2
import Xh.m_2
import lightbox.graphql.RecommendationsQuery
import lightbox.graphql.fragment.RecommendedTile
import ni.K_2
import ni.a0_2
import ni.c0_2
import ni.k_2
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper

/**
 * Holds items and rail visibility as private mutable states; callers only get the read-only views
 * made by k_2.n.
 */
internal class RecommendationCarouselViewModel : RecommendationCarouselDelegate {
    private final val itemsFlow: a0_2<List<CarouselItem>>
    private final val itemsState: K_2<List<CarouselItem>>
    private final val tagName: String
    private final val visibleFlow: a0_2<Boolean>
    private final val visibleState: K_2<Boolean>

    @a_2
    constructor() {
        val simpleName = RecommendationCarouselViewModel::class.java.simpleName
        this.tagName = simpleName
        // The rail starts hidden and the item list starts empty until recommendations arrive.
        val visibleStateFlow: K_2<Boolean> = c0_2.a(false)
        this.visibleState = visibleStateFlow
        this.visibleFlow = k_2.n(visibleStateFlow)
        val itemsStateFlow: K_2<List<CarouselItem>> = c0_2.a(H_2.J())
        this.itemsState = itemsStateFlow
        this.itemsFlow = k_2.n(itemsStateFlow)
    }

    private final fun extractCarouselItems(data: RecommendationsQuery.Data): List<CarouselItem> {
        // Title tiles take precedence; series tiles are used otherwise.
        val titleTiles: m_2<RecommendedTile>? = data.contentItem?.onTitle?.recommendedTiles
            ?.let { S_2.E1(it) }
            ?.let { Xh.K_2.N1(it) { tile -> extractTitleTile(tile) } }
        // A non-null but empty title list still wins, because ?: falls through to series tiles
        // only when the title path yields null.
        val tiles: m_2<RecommendedTile>? = titleTiles ?: data.contentItem?.onSeries?.recommendedTiles
            ?.let { S_2.E1(it) }
            ?.let { Xh.K_2.N1(it) { tile -> extractSeriesTile(tile) } }
        val items = tiles?.let { Xh.K_2.N1(it, ::mapCarouselItem) }?.let { Xh.K_2.I3(it) }
        // A missing content item or missing tiles gives an empty list, never null.
        if (items == null) {
            return H_2.J()
        }
        return items
    }

    /**
     * Both query tile types wrap the same RecommendedTile fragment, so one mapping serves title
     * and series tiles.
     */
    private final fun extractSeriesTile(
        it: RecommendationsQuery.RecommendedTile
    ): RecommendedTile {
        return it.recommendedTile
    }

    private final fun extractTitleTile(
        it: RecommendationsQuery.RecommendedTile1
    ): RecommendedTile {
        return it.recommendedTile
    }

    private final fun mapCarouselItem(tile: RecommendedTile): CarouselItem {
        val id = tile.contentItem.id
        val image = tile.image
        val displayMode = tile.displayMode
        val badge = tile.badge
        val title = tile.contentItem.title
        val companion = ContentItemWrapper.Companion
        val contentItem = tile.contentItem
        // Id and title come from the tile's content item. The empty string and nulls fill slots
        // this mapping has no data for.
        return CarouselItem(id, image, null, null, null, displayMode, badge, title, "", null, null, companion.fromContentItem(contentItem))
    }

    override fun observeCarouselItems(): a0_2<List<CarouselItem>> {
        return this.itemsFlow
    }

    override fun observeVisible(): a0_2<Boolean> {
        return this.visibleFlow
    }

    /**
     * Only visibility changes here; items that are already loaded stay in place.
     */
    override fun showRail() {
        this.visibleState.value = true
    }

    override fun hideRail() {
        this.visibleState.value = false
    }

    // Clears the current carousel items.
    override fun loadRecommendations() {
        // Visibility is left as it is; new items arrive through onRecommendationsLoaded.
        this.itemsState.value = H_2.J()
    }

    override fun RecommendationCarouselDelegate.onRecommendationsLoaded(data: RecommendationsQuery.Data) {
        // Replaces the whole list, so earlier items are never merged in.
        itemsState.value = extractCarouselItems(data)
    }
}
