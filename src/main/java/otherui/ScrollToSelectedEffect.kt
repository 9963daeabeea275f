/*
 * Jumps, without animation, to the row holding the selected season.
 */
package otherui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToSelected(seasons: List<Int>, selected: Int, listState: LazyListState) {
    val index = seasons.indexOf(selected)
    // An absent season gives -1 and leaves the list where it is.
    if (index >= 0) {
        listState.scrollToItem(index)
    }
}
