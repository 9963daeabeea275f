/*
 * Renders an offline state as a title, a message and a full-width primary button, stacked in one
 * column and centered both ways. The screen keeps no state: taps on the button go straight to the
 * caller's callback, and the caller's modifier sets the column's size.
 */
package otherui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.NeonTheme
import app.theme.NeonTypography
import resources.R

/**
 * Displays a centered offline placeholder with a downloads action.
 */
/**
 * Composable content describing an offline state.
 *
 * @param modifier Layout modifier applied by parent screens.
 * @param onGoToDownloadsClick Callback invoked when the downloads button is tapped.
 */
@Composable
fun CommonOfflineScreen(
    modifier: Modifier = Modifier,
    onGoToDownloadsClick: () -> Unit,
) {
    // The 24dp gap sits between each pair of children, and the group is centered only when the
    // caller's modifier gives the column more height than its content needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both texts fill the column's width, so TextAlign.Center centers each line within it.
        Text(
            text = stringResource(R.string.title),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = NeonTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = NeonTypography.tagMuted,
        )
        Text(
            text = stringResource(R.string.message),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = NeonTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = NeonTheme.typography.tag3,
        )
        // The button's content comes from a shared CommonButtonContent value rather than from a
        // parameter.
        CommonButton(
            onClick = onGoToDownloadsClick,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            style = ButtonStyles.primary(),
            content = CommonButtonContent.commonButtonContent,
        )
    }
}

/**
 * The trailing empty lambda is onGoToDownloadsClick, and fillMaxHeight gives the column spare
 * height so the vertical centering shows.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun CommonOfflineScreenPreview() =
    CommonOfflineScreen(
        modifier =
            Modifier
                .fillMaxHeight()
                .width(302.dp),
    ) {}
