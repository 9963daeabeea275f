/*
 * Turns recommendation query results into carousel items and tracks whether the recommendation
 * rail is shown. Results arrive through onRecommendationsLoaded and are reduced to RecommendedTile
 * fragments from either the title branch or the series branch. Those tiles are mapped to
 * CarouselItem and published to itemsState. showRail, hideRail and loadRecommendations write the
 * states directly, and observers read both through the StateFlow views.
 */
package player

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lightbox.graphql.RecommendationsQuery
import lightbox.graphql.fragment.RecommendedTile
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper

/**
 * Holds items and rail visibility as private mutable states; callers only get the read-only views
 * made by asStateFlow.
 */
internal class RecommendationCarouselViewModel : RecommendationRailDelegate {
    /**
     * Each read-only flow is made once in the constructor from its mutable partner, so the two
     * always hold the same value.
     */
    private final val itemsFlow: StateFlow<List<CarouselItem>>
    private final val itemsState: MutableStateFlow<List<CarouselItem>>
    /**
     * Holds the class's simple name; no method here reads it.
     */
    private final val tagName: String
    private final val visibleFlow: StateFlow<Boolean>
    private final val visibleState: MutableStateFlow<Boolean>

    @Inject
    constructor() {
        val simpleName = RecommendationCarouselViewModel::class.java.simpleName
        this.tagName = simpleName
        // The rail starts hidden and the list starts empty until a result is loaded.
        val visibleStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
        this.visibleState = visibleStateFlow
        this.visibleFlow = visibleStateFlow.asStateFlow()
        val itemsStateFlow: MutableStateFlow<List<CarouselItem>> = MutableStateFlow(emptyList())
        this.itemsState = itemsStateFlow
        this.itemsFlow = itemsStateFlow.asStateFlow()
    }

    private final fun extractCarouselItems(data: RecommendationsQuery.Data): List<CarouselItem> {
        // Title tiles take precedence; series tiles are used otherwise.
        val titleTiles: Sequence<RecommendedTile>? = data.contentItem?.onTitle?.recommendedTiles
            ?.let { it.asSequence() }
            ?.let { it.map { tile -> extractTitleTile(tile) } }
        // A title whose tile list is present but empty still yields a non-null empty sequence, so
        // the series branch is used only when the title branch is null.
        val tiles: Sequence<RecommendedTile>? = titleTiles ?: data.contentItem?.onSeries?.recommendedTiles
            ?.let { it.asSequence() }
            ?.let { it.map { tile -> extractSeriesTile(tile) } }
        val items = tiles?.let { it.map(::mapCarouselItem) }?.let { it.toList() }
        // Null means neither branch gave a tile list, for example when contentItem is null, and
        // the result becomes an empty list.
        if (items == null) {
            return emptyList()
        }
        return items
    }

    /**
     * The series and title branches use different query tile classes; both helpers just unwrap the
     * shared RecommendedTile fragment.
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
        // Only id, image, display mode, badge, title and the wrapped content item come from the
        // tile; the other slots get fixed null or text values.
        return CarouselItem(id, image, null, null, null, displayMode, badge, title, "", null, null, companion.fromRecommendedTile(contentItem))
    }

    override fun observeCarouselItems(): StateFlow<List<CarouselItem>> {
        return this.itemsFlow
    }

    override fun observeVisible(): StateFlow<Boolean> {
        return this.visibleFlow
    }

    override fun showRail() {
        this.visibleState.value = true
    }

    override fun hideRail() {
        this.visibleState.value = false
    }

    // Clears the current carousel items.
    override fun loadRecommendations() {
        this.itemsState.value = emptyList()
    }

    /**
     * The self parameter is not used. The mapped list replaces the previous items in one
     * assignment, and visibility stays unchanged.
     */
    override fun onRecommendationsLoaded(self: RecommendationRailDelegate, data: RecommendationsQuery.Data) {
        itemsState.value = extractCarouselItems(data)
    }
}
