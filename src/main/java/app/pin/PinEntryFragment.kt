/*
 * Renders the PIN entry screen and links it to PinEntryViewModel. Typed digits go to updatePin,
 * and a four-character PIN starts validatePin. When the view model publishes a verified PIN, the
 * caller's onPinEntered receives it and the view model is reset. The base screen gets lambdas
 * rather than values.
 */
package app.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hilt.components.AppResources

@Composable
fun PinEntryFragment(
    viewModel: PinEntryViewModel = hiltViewModel(),
    onCloseClick: () -> Unit,
    title: String = stringResource(AppResources.StringRes.pinEntryTitle),
    subtitle: String = stringResource(AppResources.StringRes.pinEntrySubtitle),
    navigateToForgotPinScreen: () -> Unit,
    onPinEntered: (pin: String) -> Unit,
) {
    val pin = viewModel.pin.collectAsStateWithLifecycle()
    val verifiedPin = viewModel.verifiedPin.collectAsStateWithLifecycle()
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
    val errorMessage = viewModel.errorMessage.collectAsStateWithLifecycle()

    // True while a validation is running or once a PIN has been verified
    val isSubmitEnabled =
        remember { derivedStateOf { isLoading.value || !verifiedPin.value.isNullOrBlank() } }

    val entryPin = verifiedPin.value
    // Keyed on the verified PIN. After clear() sets it back to null the effect restarts, but the
    // null check skips the callback.
    LaunchedEffect(entryPin) {
        verifiedPin.value?.let {
            onPinEntered(it)
            viewModel.clear()
        }
    }
    // Runs again on every PIN change, but only a length of exactly 4 starts validation. For
    // example, typing "1234" validates once, while "123" or a fifth character does not.
    LaunchedEffect(pin.value) {
        if (pin.value.length == 4) {
            viewModel.validatePin(pin.value)
        }
    }

    BasePinEntryScreen(
        onCloseClick = onCloseClick,
        title = title,
        message = subtitle,
        pinLength = 4,
        pin = { pin.value },
        onPinChanged = viewModel::updatePin,
        isError = { isSubmitEnabled.value },
        errorMessage = { errorMessage.value },
        onHelp = navigateToForgotPinScreen,
    )
}
