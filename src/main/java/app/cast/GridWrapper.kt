/*
 * Holds a titled grid of items with optional sort choices. It exposes the items reordered by the
 * chosen sort key and direction, and computes that order only once.
 */
package app.cast

import lightbox.graphql.fragment.GridFields
import lightbox.graphql.type.OrderDirection
import nz.co.velvevex.datamapper.GridItem

data class GridWrapper(
    override val id: String,
    val header: String,
    val gridItems: List<GridItem>,
    val sortByList: List<GridFields.SortBy>?,
    val currentSortOption: GridFields.SortBy? = null
) : Identifiable {

    val isGridEmpty: Boolean
        get() = gridItems.isEmpty()

    // Items ordered by the value matching the current sort key, computed on first access.
    val sortedItems: List<GridItem> by lazy {
        val key = currentSortOption?.key
        // With no sort option, the list keeps its original order. Items with no value for the key
        // get a null selector, so ASC puts them first and DESC puts them last.
        when (currentSortOption?.dir) {
            OrderDirection.ASC -> gridItems.sortedBy { item -> item.sortValues?.find { it.key == key }?.value }
            OrderDirection.DESC -> gridItems.sortedByDescending { item -> item.sortValues?.find { it.key == key }?.value }
            else -> gridItems
        }
    }

    companion object {
        val EMPTY = GridWrapper("", "", emptyList(), null)
    }
}
