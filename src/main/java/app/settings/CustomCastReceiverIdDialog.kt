/*
 * Shows a dialog where the user types a custom cast receiver id, with all state held in
 * CastViewModel. The dialog collects three flows from the view model: the validity flag, the
 * current field text and an optional supporting message. Each keystroke goes to
 * onCustomCastReceiverIdChanged, and the confirm button calls saveCustomCastReceiverId. The dialog
 * closes itself when the validity flag turns true, so closing after a save depends on the view
 * model setting that flag.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hilt.components.AppResources

@Composable
fun CustomCastReceiverIdDialog(
    onDismissRequest: () -> Unit,
    viewModel: CastViewModel = hiltViewModel(),
) {
    val isValid by viewModel.isInputValid.collectAsStateWithLifecycle()

    // The effect is keyed on isValid, so it runs again on each change of the flag and calls
    // onDismissRequest only for true; if the flag is already true on first composition, the dialog
    // closes at once.
    LaunchedEffect(isValid) {
        if (isValid) {
            onDismissRequest()
        }
    }

    // The field shows the view model's text flow instead of local state, so what the user sees is
    // whatever the view model emits after each change.
    val text by viewModel.receiverIdText.collectAsStateWithLifecycle()
    val supportingText by viewModel.supportingText.collectAsStateWithLifecycle()

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { DialogActions(viewModel) },
        modifier = Modifier.wrapContentWidth(),
        dismissButton = {
            DialogDismissButton(onDismissRequest)
        },
        icon = null,
        title = CastReceiverIdDialogSingletons.titleContent,
        text = {
            DialogContent(viewModel, text, supportingText)
        },
    )
}

@Composable
private fun DialogContent(
    viewModel: CastViewModel,
    text: String,
    supportingText: String?,
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            stringResource(AppResources.string.custom_cast_receiver_id_message),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        )

        // Each edit goes straight to the view model, which is then the only source of the
        // displayed value and of the supporting message.
        TextField(
            value = text,
            onValueChange = viewModel::onCustomCastReceiverIdChanged,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            supportingText = { DialogSupportingText(supportingText) },
            isError = !supportingText.isNullOrEmpty(),
            singleLine = true,
        )
    }
}

@Composable
private fun DialogSupportingText(supportingText: String?) {
    // Null becomes an empty string, so the supporting slot always holds a Text and shows nothing
    // when there is no message.
    Text(supportingText ?: "")
}

@Composable
private fun DialogDismissButton(onDismissRequest: () -> Unit) {
    TextButton(onClick = onDismissRequest, content = CastReceiverIdDialogSingletons.dismissButtonContent)
}

@Composable
private fun DialogActions(viewModel: CastViewModel) {
    TextButton(onClick = viewModel::saveCustomCastReceiverId, content = CastReceiverIdDialogSingletons.confirmButtonContent)
}
