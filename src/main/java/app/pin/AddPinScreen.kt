/*
 * Runs a four-digit PIN entry screen from an AddPinViewModel's state flows and sends a finished
 * PIN one of two ways. If additionalText is empty, the PIN goes to the confirm screen and the
 * input is cleared. Otherwise the PIN is passed to addPin together with that text. When the
 * completed flag turns true, onPinEntered runs and the flag is reset. The internal helpers only
 * read or combine State values.
 */
package app.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppError
import app.error.AppErrorDialog
import app.hilt.components.AppResources

@Composable
fun AddPinScreen(
    viewModel: AddPinViewModel = hiltViewModel(),
    onCloseClick: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    navigateToMyDownloadsScreen: () -> Unit,
    title: String = stringResource(AppResources.StringRes.PIN_SCREEN_TITLE_BASE),
    navigateToConfirmAddPinScreen: (message: String) -> Unit,
    onPinEntered: () -> Unit,
    additionalText: String = "",
) {
    val pinInputState = viewModel.pinInputState.collectAsStateWithLifecycle()
    val messageState = viewModel.errorState.collectAsStateWithLifecycle()

    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
    val isPinComplete = viewModel.completed.collectAsStateWithLifecycle()
    // Recomputed only when loading or completed changes, and true if either one is true. For
    // example, loading false and completed true gives true.
    val isBusyOrLoadingForState = remember {
        derivedStateOf {
            isBusyOrLoading(isLoading, isPinComplete)
        }
    }

    val pinSnapshot = readPinField(pinInputState)
    // Keyed on the PIN string, so it restarts on every edit and acts only at exactly four
    // characters. For example, "123" does nothing and "1234" proceeds.
    LaunchedEffect(pinSnapshot){
        // The pin is read from the state again when the effect runs
        if(readPinValue(pinInputState).length == 4) {
            if(additionalText.isEmpty()) {
                navigateToConfirmAddPinScreen(readPinValue(pinInputState))
                // Clearing changes the key to an empty string, so the effect runs again and finds
                // nothing to do.
                viewModel.clearPinInput()
            }else {
                viewModel.addPin(additionalText, readPinValue(pinInputState))
            }
        }
    }

    // Runs each time the completed value flips. Only the true value calls onPinEntered and then
    // resetCompleted.
    LaunchedEffect(key1 = isPinCompleteValue(isPinComplete)){
        if(shouldNavigateOnComplete(isPinComplete)) {
            onPinEntered()
            viewModel.resetCompleted()
        }
    }

    // additionalText both picks this subtitle and decides which branch the PIN effect takes.
    val subtitle = stringResource(
        if (additionalText.isEmpty()) AppResources.StringRes.ADD_PIN_SCREEN_SUBTITLE_BASE
        else AppResources.StringRes.ADD_PIN_SCREEN_SUBTITLE_WITH_REASON
    )

    // The PIN and the message are passed as lambdas, so the child reads these states itself.
    // isError receives the busy-or-loading value derived above.
    BasePinEntryScreen(
        onCloseClick = onCloseClick,
        title = title,
        message = subtitle,
        pinLength = 4,
        pin = { readPinSnapshot(pinInputState) },
        onPinChanged = viewModel::setPinInput,
        isError = { isSubmitEnabledState(isBusyOrLoadingForState) },
        errorMessage = { readMessageState(messageState) },
        null,
    )

    // Only the first error is shown. Retry or dismiss removes that throwable from the view model.
    val errorThrowable =
        readErrors(viewModel.errors.collectAsStateWithLifecycle()).firstOrNull()?.throwable
    if (errorThrowable != null) {
        AppErrorDialog(
            appError = errorThrowable,
            onRetry = { handleError(viewModel, errorThrowable) },
            navigateToLoginScreen = navigateToLoginScreen,
            genericErrorDismissAction = { handleError(viewModel, errorThrowable) }
        )
    }
}

internal fun readPinField(state: androidx.compose.runtime.State<String>): String = state.value

internal fun readMessageField(state: androidx.compose.runtime.State<String?>): String? = state.value

internal fun readPinSnapshot(state: androidx.compose.runtime.State<String>): String =
    readPinField(state)

internal fun isSubmitEnabledState(state: androidx.compose.runtime.State<Boolean>): Boolean =
    isSubmitEnabled(state)

internal fun readMessageState(state: androidx.compose.runtime.State<String?>): String? =
    readMessageField(state)

internal fun readErrors(state: androidx.compose.runtime.State<List<AppError>>): List<AppError> =
    state.value

/**
 * Removes every queued error whose throwable equals e, so duplicates of it all go at once and the
 * next error, if any, takes the dialog.
 */
internal fun handleError(viewModel: AddPinViewModel, e: Throwable) {
    viewModel.removeErrors { it.throwable == e }
}

internal fun isLoadingValue(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

internal fun isPinCompleteValue(state: androidx.compose.runtime.State<Boolean>): Boolean =
    state.value

/**
 * Short-circuits, so completed is read only when loading is false.
 */
internal fun isBusyOrLoading(
    loading: androidx.compose.runtime.State<Boolean>,
    completed: androidx.compose.runtime.State<Boolean>
): Boolean = isLoadingValue(loading) || isPinCompleteValue(completed)

internal fun isSubmitEnabled(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

internal fun readPinValue(state: androidx.compose.runtime.State<String>): String = readPinField(state)

internal fun shouldNavigateOnComplete(state: androidx.compose.runtime.State<Boolean>): Boolean =
    isPinCompleteValue(state)
