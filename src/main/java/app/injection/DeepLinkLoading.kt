/*
 * Shows a centred progress indicator until the view model's error list yields a throwable, then
 * swaps to an error dialog for it. Only the first error in the list is considered, and the
 * dialog's retry, login and dismiss actions go straight to the caller's callbacks.
 */
package app.injection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppErrorDialog
import nz.co.velvevex.main.DeepLinkLoadingViewModel
import otherui.GradientCircularProgressIndicator

@Composable
internal fun DeepLinkLoadingScreen(
    viewModel: DeepLinkLoadingViewModel = hiltViewModel(),
    onRetry: () -> Unit,
    onLogin: () -> Unit,
    onDismiss: () -> Unit
) {

    // Collected with lifecycle awareness, so updates stop while the screen is below the started
    // state.
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    val error = errors.firstOrNull()
    val throwable = error?.throwable
    // An empty list, or a first error whose throwable is null, both keep the progress indicator on
    // screen.
    if (throwable == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            GradientCircularProgressIndicator()
        }
    } else {
        // Callbacks are passed by name: dismiss, retry, then login.
        AppErrorDialog(
            appError = throwable,
            genericErrorDismissAction = onDismiss,
            onRetry = onRetry,
            navigateToLoginScreen = onLogin
        )
    }

}
