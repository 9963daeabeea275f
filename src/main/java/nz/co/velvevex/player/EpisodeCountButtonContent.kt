/*
 * Fills a button row with a label built from the episodes string, using seasonIndex as its
 * argument, followed by an 18dp chevron icon, both centred vertically in the row.
 */
package nz.co.velvevex.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R
import theme.AppTheme
import theme.iconSpacing

class EpisodeCountButtonContent(
    private val seasonIndex: State<Int>,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) = with(rowScope) {
        // Reading seasonIndex.value here makes the label recompose whenever that state changes,
        // and iconSpacing keeps a gap before the icon.
        Text(
            text = stringResource(
                R.string.episodes,
                seasonIndex.value,
            ),
            style = AppTheme.typography.buttonLabel,
            modifier = Modifier
                .padding(
                    end = iconSpacing,
                )
                .align(Alignment.CenterVertically),
        )

        // A null contentDescription makes accessibility services treat the chevron as decorative.
        Icon(
            painter = painterResource(R.drawable.chevron),
            contentDescription = null,
            modifier = Modifier.size(18.dp).align(Alignment.CenterVertically),
        )
    }
}
