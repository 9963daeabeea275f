/*
 * Draws a pill-shaped row of four filter tabs and reports taps as integer indices. The row keeps
 * no state of its own. Each tab is marked selected by comparing selectedFilter with its constant,
 * and tapping it calls onFilterClick with that same constant. A selectedFilter outside 0 to 3
 * leaves every tab unselected.
 */
package downloads.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import androidx.compose.foundation.shape.CircleShape
import app.theme.GradientBrushes
import app.theme.ColorTokens
import unnamed.FilterTab

// Filter indices reported through onFilterClick.
const val FILTER_ALL = 0

/**
 * The values run 0 to 3 in the same left-to-right order as the tabs are laid out below.
 */
const val FILTER_SERIES = 1

const val FILTER_MOVIES = 2

const val FILTER_RENTALS = 3

/**
 * Selection lives with the caller, which must pass the new index back in for the highlight to
 * move. For example, tapping the third tab calls onFilterClick(2), and that tab shows as selected
 * only once selectedFilter becomes 2.
 */
@Composable
fun FilterButtonRow(selectedFilter: Int, onFilterClick: (Int) -> Unit) {
    // Background and border share CircleShape so the fill matches the 1dp gradient
    // outline, and padding comes last so the tabs sit 8dp inside that outline.
    Row(
        modifier = Modifier.wrapContentWidth().background(ColorTokens.surface, CircleShape).border(
            1.dp,
            GradientBrushes.auroraC,
            CircleShape
        ).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The onClick lambda is remembered with onFilterClick as its key, so recompositions reuse
        // the same instance until the caller supplies a different callback.
        FilterTab(
            text = stringResource(R.string.filter_first),
            isSelected = selectedFilter == FILTER_ALL,
            onClick = remember(onFilterClick) { { onFilterClick(FILTER_ALL) } },
            isSpecial = false,
            modifier = Modifier.wrapContentWidth()
        )
        FilterTab(
            text = stringResource(R.string.filter_second),
            isSelected = selectedFilter == FILTER_SERIES,
            onClick = remember(onFilterClick) { { onFilterClick(FILTER_SERIES) } },
            isSpecial = false,
            modifier = Modifier.wrapContentWidth()
        )
        // This tab is selected when selectedFilter is 2 and reports 2 when tapped.
        FilterTab(
            text = stringResource(R.string.filter_third),
            isSelected = selectedFilter == FILTER_MOVIES,
            onClick = remember(onFilterClick) { { onFilterClick(FILTER_MOVIES) } },
            isSpecial = false,
            modifier = Modifier.wrapContentWidth()
        )
        // This is the only tab built with isSpecial = true.
        FilterTab(
            text = stringResource(R.string.filter_fourth),
            isSelected = selectedFilter == FILTER_RENTALS,
            onClick = remember(onFilterClick) { { onFilterClick(FILTER_RENTALS) } },
            isSpecial = true,
            modifier = Modifier.wrapContentWidth()
        )
    }
}
