/*
 * Confirms a profile deletion through ErrorDialog, with profileName formatted into the title. The
 * primary button calls onConfirm and the secondary calls onDismiss. A dismiss request calls the
 * same onDismiss, so cancelling and dismissing take one path.
 */
package profileselector

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.velvevex.R
import otherui.ErrorDialog

/**
 * Asks before a profile is deleted: confirming deletes it, cancelling closes the dialog.
 */
@Composable
fun DeleteProfileDialog(profileName: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ErrorDialog(
        title = stringResource(R.string.delete_profile_title, profileName),
        message = stringResource(R.string.delete_profile_message),
        primaryText = stringResource(R.string.common_button_text),
        onPrimaryClick = onConfirm,
        secondaryText = stringResource(R.string.cancel_delete_profile),
        onSecondaryClick = onDismiss,
        onDismiss = onDismiss,
    )
}
