/*
 * Holds a fixed delete-profile dialog with a sample profile name and no-op callbacks, exposed both
 * as a composable function and as a stored composable lambda.
 */
package profileselector

import androidx.compose.runtime.Composable

object DeleteProfileDialogSingletons {
    fun onConfirm() {}
    fun onDismiss() {}

    @Composable
    fun DeleteProfileDialogContent() {
        DeleteProfileDialog(
            profileName = "Test Profile",
            onConfirm = ::onConfirm,
            onDismiss = ::onDismiss
        )
    }

    val deleteDialogContent: @Composable () -> Unit = { DeleteProfileDialogContent() }
}
