/*
 * Shows a four-digit PIN entry screen that serves both steps of a PIN reset: first entering a new
 * PIN, then re-entering it to confirm. All state is read from the view model's flows. On the first
 * pass a full PIN goes to the navigation callback. On the confirmation pass both entries go to the
 * view model, which compares them and sends the update. A true success flag calls onPinEntered
 * once, and then the flag is reset.
 */
package app.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hilt.components.AppResources

@Composable
public fun ResetPinEntryFragment(
    viewModel: ResetPinEntryViewModel = hiltViewModel(),
    onCloseClick: () -> Unit,
    title: String = stringResource(id = AppResources.StringRes.resetPinTitle),
    navigateToResetPinEntryScreen: (String) -> Unit,
    onPinEntered: () -> Unit,
    previousPin: String = "",
) {
    val pinEntryFlow = viewModel.pinEntryFlow.collectAsStateWithLifecycle()
    val errorFlow = viewModel.errorFlow.collectAsStateWithLifecycle()
    val loadingFlow = viewModel.isLoading.collectAsStateWithLifecycle()
    val successFlow = viewModel.successFlow.collectAsStateWithLifecycle()

    // Stays true while the update runs and after it succeeds, until resetSuccess clears success,
    // so the flag passed below has no gap between the two.
    val isLoading by remember { derivedStateOf { loadingFlow.value || successFlow.value } }
    // A complete PIN either moves on to the confirmation step or is checked against the previous entry.
    LaunchedEffect(pinEntryFlow.value) {
        // Only an entry of exactly four characters acts; for example "123" does nothing and waits
        // for the next digit.
        if (pinEntryFlow.value.length == 4) {
            when {
                previousPin.isEmpty() -> {
                    navigateToResetPinEntryScreen(pinEntryFlow.value)
                    // The stored PIN is emptied after it is handed on, so the field starts blank
                    // for the next entry.
                    viewModel.clearPin()
                }
                else -> {
                    viewModel.updatePin(previousPin, pinEntryFlow.value)
                }
            }
        }
    }
    // Keyed on the success value, so it fires when success turns true; resetSuccess sets it back
    // to false and clears the entry, which stops onPinEntered from repeating.
    LaunchedEffect(successFlow.value) {
        if (successFlow.value) {
            onPinEntered()
            viewModel.resetSuccess()
        }
    }
    BasePinEntryScreen(
        onCloseClick = onCloseClick,
        title = title,
        message = stringResource(
            id = if (previousPin.isEmpty()) AppResources.StringRes.enterPinDescription else AppResources.StringRes.reenterPinDescription,
        ),
        pinLength = 4,
        pin = { pinEntryFlow.value },
        onPinChanged = viewModel::updatePin,
        isError = { isLoading },
        errorMessage = { errorFlow.value },
        null,
    )
}
