/*
 * Draws one season row as a single-line, centred, ellipsised label that reports its season when
 * clicked.
 */
package otherui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.hilt.components.AppResources
import theme.AppTheme

internal class LazyItemCell(
    private val seasons: List<Int>,
    private val selected: Int,
    private val onSelect: (Int) -> Unit
) {
    @Composable
    operator fun invoke(index: Int) {
        val season = seasons[index]
        // This compares season values, not positions: with seasons [3, 5, 7] and selected 5, only
        // index 1 is highlighted.
        val isSelected = selected == season
        // Selected rows get the primary colour and the selectedLabel style. The remembered click
        // action, keyed on onSelect and season, passes the season number, not the row index, to
        // onSelect.
        Text(stringResource(AppResources.StringRes.seasonLabel, season), modifier = Modifier.wrapContentWidth().clickable(onClick = remember(onSelect, season) { SelectIndexAction(onSelect, season) }), color = if (isSelected) AppTheme.colors.primary else AppTheme.colors.onSurfaceVariant, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = if (isSelected) AppTheme.typography.selectedLabel else AppTheme.typography.label)
    }

}
