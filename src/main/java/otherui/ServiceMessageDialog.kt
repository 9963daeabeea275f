/*
 * Shows a modal dialog with an icon, the given message centered below it and one full-width button
 * that calls the dismiss callback. Back press and outside taps are both turned off, so the button
 * is how the user closes it. The same callback is also passed as onDismissRequest. A preview
 * renders it with a long sample message on a wide canvas in night mode.
 */
package otherui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.hilt.components.AppResources
import theme.AppTheme
import app.theme.ColorTokens

@Composable
fun ServiceMessageDialog(
    message: String,
    onDismiss: () -> Unit,
) {
    // The caller owns visibility: onDismiss must remove this composable from composition, or the
    // dialog stays on screen after the button is tapped.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
        content = {
            Column(
                modifier = Modifier
                    .background(ColorTokens.dialogBackground(), RoundedCornerShape(size = 16.dp))
                    .padding(horizontal = 52.dp, vertical = 40.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(23.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is decorative, so contentDescription is null and accessibility services
                // skip it. Its size is fixed at 46dp.
                Image(
                    painter = painterResource(
                        AppResources.DrawableRes.serviceMessageIcon,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(46.dp),
                )
                // The text fills the width and is centered, so a long message wraps onto several
                // lines inside the 52dp side padding.
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.textPrimary(),
                    style = AppTheme.typography.body(),
                )
                // The button label uses the same string resource as RentOverlayButtonSingletons,
                // but declares its own content instead of reusing that lambda.
                CommonButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = ButtonStyles.primary(),
                ) {
                    CommonButtonText(
                        text = stringResource(AppResources.StringRes.buttonLabel),
                    )
                }
            }
        },
    )
}

@Preview(
    device = "spec:width=841dp,height=673dp",
    showBackground = true,
    backgroundColor = 0xFFFFFF,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES,
)
@Composable
fun ServiceMessageDialogPreview() {
    // onDismiss is a no-op here, so tapping the button in the preview does nothing.
    ServiceMessageDialog(
        message = "Due to the updated security and system requirements, on 31 August this app will no longer be supported by this device. For a full list of supported devices please visit our FAQ’s",
        onDismiss = {},
    )
}
