/*
 * Shows a modal dialog inside a rounded, surface-colored card. The card holds a centered title, a
 * message and two full-width buttons stacked in a column, with the first button wired to onAllow
 * and the second to onDismiss. Back presses and taps outside the card are turned off, so the
 * caller's callbacks decide when the dialog goes away. A preview renders it in night mode with
 * callbacks that do nothing.
 */
package otherui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import app.theme.NeonTheme
import app.theme.ColorTokens.surface

@Composable
fun GetNeonNotificationsDialog(
    onAllow: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog stays on screen while this composable stays in composition, so each caller must
    // stop calling it once onAllow or onDismiss has run.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // The background comes before the padding, so the rounded surface also covers the 24dp
        // side padding and the 40dp top and bottom padding. With four children, spacedBy(24.dp)
        // adds three gaps, 72dp in all.
        Column(
            modifier = Modifier
                .background(
                    surface(),
                    RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 24.dp, vertical = 40.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.notifications_dialog_title),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                color = NeonTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = NeonTheme.typography.headline6Medium,
            )
            Text(
                text = stringResource(R.string.notifications_dialog_message),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                color = NeonTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = NeonTheme.typography.body1Regular,
            )
            // The primary-styled button is the one that triggers onAllow.
            CommonButton(
                onClick = onAllow,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                style = ButtonStyles.primary,
                content = CommonButtonSingletons.commonLabel,
            )
            CommonButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                style = ButtonStyles.secondary,
                content = CommonButtonSingletons.alternateLabel,
            )
        }
    }
}

/**
 * Previews the dialog in night mode on a spec-sized device, with no-op callbacks.
 */
@Preview(
    backgroundColor = 0xFFFFFF,
    device = "spec:width=841dp,height=673dp",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
fun GetNeonNotificationsDialogPreview() {
    GetNeonNotificationsDialog(
        onAllow = {},
        onDismiss = {},
    )
}
