/*
 * Picks one error dialog for a Throwable and watches the view model's logout flag. AppErrorDialog
 * wraps the throwable in AppError and runs its checks in a fixed order; the first that passes
 * picks a private dialog, and every private dialog is built on ErrorDialog. Logout,
 * session-expired and similar buttons call viewModel.logout, while navigating to login is left to
 * the effect that reacts to isLoggingOut.
 */
package app.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources.R
import otherui.ErrorDialog

/**
 * App error dialog that shows a dialog matching the kind of error
 */
@Composable
fun AppErrorDialog(
    viewModel: AppErrorViewModel = hiltViewModel(),
    appError: Throwable,
    genericErrorDismissAction: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    onRetry: (() -> Unit)? = null
) {
    // The effect is keyed on the flag's value, so it runs again only when that value changes.
    // Resetting after navigating sets the flag back to false. Without that reset the key would
    // stay true, and a later logout would never fire the effect again.
    viewModel.isLoggingOut.let {
        val isLoggingOutDialogShown = it.collectAsStateWithLifecycle()
        LaunchedEffect(isLoggingOutDialogShown.value) {
            if (isLoggingOutDialogShown.value) {
                navigateToLoginScreen()
                viewModel.resetLogoutState()
            }
        }
    }
    when {
        // The branches are tried from top to bottom and the first true one wins, with a new
        // AppError wrapper built for each check. For example, a throwable that passes both
        // isSessionExpired and isNotAuthenticated shows SessionExpiredDialog.
        AppError(appError).isConnectivityError() -> {
            NetworkConnectionLostDialog(
                onRetry = onRetry,
                onDismiss = genericErrorDismissAction
            )
        }
        AppError(appError).isSessionExpired() -> {
            // Logout here does not navigate by itself; the move to the login screen happens only
            // through the isLoggingOut effect above.
            SessionExpiredDialog(viewModel::logout)
        }
        AppError(appError).isNotAuthenticated() -> {
            Error401Dialog(viewModel::logout)
        }
        AppError(appError).isForbidden() -> {
            // onRetry is passed through and may be null, which leaves out the retry button; the
            // dismiss button calls closeApp instead of genericErrorDismissAction.
            GeoBlockedDialog(onRetry, viewModel::closeApp)
        }
        AppError(appError).isUnavailable() -> {
            // Under isUnavailable, TooManyRequestsDialog's only button calls logout.
            TooManyRequestsDialog(viewModel::logout)
        }
        AppError(appError).isKnownErrorType() -> {
            CastNotAllowedDialog(genericErrorDismissAction)
        }
        AppError(appError).isOtherErrorType() -> {
            ContentNotFoundDialog(genericErrorDismissAction)
        }
        else -> { // Generic error with message
            // getErrorMessage may yield null or an empty string; GenericErrorDialog replaces
            // either with the generic resource text.
            GenericErrorDialog(
                message = AppError(appError).getErrorMessage(),
                onDismiss = genericErrorDismissAction
            )
        }
    }
}

// Individual dialog composables for each error type

@Composable
@Suppress("LINELENGTH")
private fun TooManyRequestsDialog(onDismiss: () -> Unit) {
    // Back press, tapping outside and the back button are all turned off, so the button is the
    // only way out. Every private dialog in this file passes the same three flags.
    ErrorDialog(
        title = stringResource(R.string.too_many_requests_title),
        message = stringResource(R.string.too_many_requests_message),
        primaryText = stringResource(R.string.error_logout_button),
        onPrimaryClick = onDismiss,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        showBackButton = false
    )
}

@Composable
private fun CastNotAllowedDialog(onDismiss: () -> Unit) {
    // This is the only dialog here built without a title; just the message and one button are set.
    ErrorDialog(
        message = stringResource(R.string.cast_not_allowed_message),
        primaryText = stringResource(R.string.cast_not_allowed_button),
        onPrimaryClick = onDismiss,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        showBackButton = false
    )
}

@Composable
@Suppress("LINELENGTH")
private fun ContentNotFoundDialog(onDismiss: () -> Unit) {
    ErrorDialog(
        title = stringResource(R.string.content_not_found_title),
        message = stringResource(R.string.content_not_found_message),
        primaryText = stringResource(R.string.error_dismiss_button),
        onPrimaryClick = onDismiss,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        showBackButton = false
    )
}

@Composable
@Suppress("LINELENGTH")
private fun Error401Dialog(onDismiss: () -> Unit) {
    ErrorDialog(
        title = stringResource(R.string.error_401_title),
        message = stringResource(R.string.error_401_message),
        primaryText = stringResource(R.string.error_logout_button),
        onPrimaryClick = onDismiss,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        showBackButton = false
    )
}

@Composable
private fun GenericErrorDialog(message: String? = null, onDismiss: () -> Unit) {
    // For example, null or "" falls back to generic_error_message, while "Timeout" is shown as
    // given.
    val errorMessage = message.takeUnless {
        it.isNullOrEmpty()
    } ?: stringResource(R.string.generic_error_message)
    ErrorDialog(
        title = stringResource(R.string.generic_error_title),
        message = errorMessage,
        primaryText = stringResource(R.string.error_dismiss_button),
        onPrimaryClick = onDismiss,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        showBackButton = false
    )
}

@Composable
private fun GeoBlockedDialog(onRetry: (() -> Unit)?, onDismiss: () -> Unit) {
    // With no retry callback there is only the dismiss button; otherwise retry is added as the
    // secondary button and dismiss stays primary.
    if (onRetry == null) {
        ErrorDialog(
            title = stringResource(R.string.geo_blocked_title),
            message = stringResource(R.string.geo_blocked_message),
            primaryText = stringResource(R.string.error_dismiss_button),
            onPrimaryClick = onDismiss,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            showBackButton = false
        )
    } else {
        ErrorDialog(
            title = stringResource(R.string.geo_blocked_title),
            message = stringResource(R.string.geo_blocked_message),
            primaryText = stringResource(R.string.error_dismiss_button),
            onPrimaryClick = onDismiss,
            secondaryText = stringResource(R.string.error_retry_button),
            onSecondaryClick = onRetry,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            showBackButton = false
        )
    }
}

@Composable
private fun NetworkConnectionLostDialog(onRetry: (() -> Unit)?, onDismiss: () -> Unit) {
    // Unlike GeoBlockedDialog, a non-null onRetry replaces dismiss as the single primary button,
    // so onDismiss is never used in that case.
    if (onRetry == null) {
        ErrorDialog(
            title = stringResource(R.string.network_connection_lost_title),
            message = stringResource(R.string.network_connection_lost_message),
            primaryText = stringResource(R.string.error_dismiss_button),
            onPrimaryClick = onDismiss,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            showBackButton = false
        )
    } else {
        ErrorDialog(
            title = stringResource(R.string.network_connection_lost_title),
            message = stringResource(R.string.network_connection_lost_message),
            primaryText = stringResource(R.string.error_retry_button),
            onPrimaryClick = onRetry,
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            showBackButton = false
        )
    }
}

@Composable
@Suppress("LINELENGTH")
private fun SessionExpiredDialog(onDismiss: () -> Unit) {
    // Its logout button is the only way to close this dialog, since back and outside taps are off.
    ErrorDialog(
        title = stringResource(R.string.session_expired_title),
        message = stringResource(R.string.session_expired_message),
        primaryText = stringResource(R.string.error_logout_button),
        onPrimaryClick = onDismiss,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        showBackButton = false
    )
}
