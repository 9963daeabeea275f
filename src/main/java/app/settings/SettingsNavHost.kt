/*
 * Builds the settings section's own navigation graph, which starts at the settings list and maps
 * each typed Screen route to a screen or dialog. Moves within the section go through one
 * remembered controller, while leaving the section, login, downloads and opening links go to the
 * caller's callbacks. Parental controls and the PIN flow share a result through saved state: the
 * PIN flow writes "pin_result" on the entry beneath it and then pops. Parental controls reads that
 * value as false when it is absent, and removes it once it has been used.
 */
package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import nz.co.velvevex.otherui.Screen

@Composable
internal fun SettingsNavHost(
    onBackClick: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    navigateToMyDownloadsScreen: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // The controller is remembered, so the back stack survives recomposition, and every navigate
    // and pop in this section goes through it.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = Screen.Settings,
        modifier = Modifier.fillMaxWidth()
    ) {
        composable<Screen.Settings> {
            SettingsScreen(
                onBackClick = onBackClick,
                onPlaybackSettingsClick = { navController.navigate(Screen.PlaybackSettings) },
                onParentalControlsClick = { navController.navigate(Screen.ParentalControls) },
                onDownloadSettingsClick = { navController.navigate(Screen.DownloadSettings) },
                onHelpClick = { navController.navigate(Screen.Help) },
                onLegalClick = { navController.navigate(Screen.Legal) },
                onCustomCcIdClick = { navController.navigate(Screen.CustomCastReceiverIdDialog) },
                onLogoutClick = { navController.navigate(Screen.Logout) }
            )
        }

        composable<Screen.PlaybackSettings> {
            PlaybackSettingsScreen(onBackClick = onBackClick)
        }

        composable<Screen.ParentalControls> {
            // This handle belongs to the parental controls back stack entry, which the PIN flow
            // sees as its previous entry when it finishes.
            val savedStateHandle = it.savedStateHandle
            ParentalControlsScreen(
                onBackClick = onBackClick,
                onChangePinClick = { navController.navigate(Screen.PinFlow(it)) },
                pinVerified = savedStateHandle.get<Boolean>("pin_result") ?: false,
                consumePinResult = { savedStateHandle.remove<Boolean>("pin_result") }
            )
        }

        composable<Screen.DownloadSettings> {
            DownloadSettingsScreen(
                onBackClick = onBackClick,
                navigateToMyDownloadsScreen = navigateToMyDownloadsScreen,
                navigateToLoginScreen = navigateToLoginScreen
            )
        }
        composable<Screen.Help> {
            HelpScreen(
                onBackClick = onBackClick,
                openUrl = openUrl
            )
        }
        composable<Screen.Legal> {
            LegalScreen(
                onBackClick = onBackClick,
                openUrl = openUrl
            )
        }

        // As a dialog destination, it draws over the settings screen, and dismissing it pops only
        // the dialog.
        dialog<Screen.CustomCastReceiverIdDialog>() {
            CustomCastReceiverIdDialog(
                onDismissRequest = { navController.popBackStack() }
            )
        }

        composable<Screen.Logout>() {
            LogoutScreen(
                onCancelClick = onBackClick,
                onLogout = navigateToLoginScreen
            )
        }

        composable<Screen.PinFlow> {
            // Decodes the typed route's arguments, so the action chosen when navigating here
            // reaches the nested PIN graph as its mode.
            val pinFlow = it.toRoute<Screen.PinFlow>()
            // finishGraph sets the result before popping, because after the pop the previous entry
            // is no longer the screen that opened the flow.
            SettingsPinNavHost(
                onBackClick = onBackClick,
                finishGraph = {
                    // Hand the result back to the screen that opened the PIN flow
                    navController.previousBackStackEntry?.savedStateHandle?.set("pin_result", true)
                    navController.popBackStack()
                },
                navigateToMyDownloadsScreen = navigateToMyDownloadsScreen,
                navigateToLoginScreen = navigateToLoginScreen,
                mode = pinFlow.action
            )
        }
    }
}
