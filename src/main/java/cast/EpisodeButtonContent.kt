/*
 * Draws the inside of a button as a row with a text label and a fixed-width icon after it. The
 * label comes from a format string filled in with the current episode index. That index is read
 * from state during composition, so the label recomposes whenever the index changes. Both children
 * are centred vertically in the row.
 */
package cast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.hilt.components.AppResources
import theme.AppTheme
import theme.tinySpace4

internal class EpisodeButtonContent(
    private val currentEpisodeIndex: State<Int>
) {
    /**
     * As an operator extension on RowScope, this can be called inside any Row body, which is what
     * makes the per-child align modifiers available.
     */
    @Composable
    operator fun RowScope.invoke() {
        val episodeText = stringResource(
            AppResources.StringRes.season_button_label,
            currentEpisodeIndex.value
        )

        Text(
            text = episodeText,
            modifier = Modifier
                .padding(end = tinySpace4)
                .align(alignment = Alignment.CenterVertically),
            style = AppTheme.typography.buttonLabel
        )

        Icon(
            painter = painterResource(id = AppResources.DrawableRes.season_button_icon),
            contentDescription = null,
            modifier = Modifier
                .width(18.dp)
                .align(alignment = Alignment.CenterVertically)
        )
    }
}
