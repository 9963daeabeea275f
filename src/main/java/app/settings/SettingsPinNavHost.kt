/*
 * Runs the settings PIN flow as a Compose navigation graph whose first screen depends on mode: 1
 * starts adding a PIN, any other value asks for the current PIN first. After the current PIN is
 * entered, mode 2 moves on to changing it, and other modes end the flow through finishGraph. The
 * add, change and reset screens navigate to their own route, carrying the first entered PIN as the
 * argument, so one screen serves both entry and confirmation. Every screen's close action calls
 * onBackClick, and enter and exit transitions are turned off.
 */
package app.settings

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.forgotpassword.ForgotPasswordScreen
import app.hilt.components.AppResources
import app.pin.AddPinScreen
import app.pin.ForgotPinScreen
import app.pin.PinEntryFragment
import app.pin.ResetPinEntryFragment
import nz.co.velvevex.otherui.Screen

/**
 * Mode decides the path: 1 goes add then confirm; 2 goes verify, change, then confirm; any other
 * value, such as 0, goes verify then finish.
 */
@Composable
fun SettingsPinNavHost(
    onBackClick: () -> Unit,
    finishGraph: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    navigateToMyDownloadsScreen: () -> Unit,
    mode: Int,
) {
    // The remembered controller owns this graph's back stack, so each self-navigation below pushes
    // a new entry onto it.
    val navController = rememberNavController()
    val startDestination = if (mode == 1) Screen.AddPin() else Screen.EnterCurrentPin
    NavHost(
        modifier = Modifier.fillMaxWidth(),
        navController = navController,
        startDestination = startDestination,
        builder = {
            composable<Screen.EnterCurrentPin> {
                PinEntryFragment(
                    onCloseClick = onBackClick,
                    title = stringResource(AppResources.StringRes.enterCurrentPinTitle),
                    subtitle = stringResource(AppResources.StringRes.enterCurrentPinSubtitle),
                    navigateToForgotPinScreen = {
                        navController.navigate(Screen.ForgotPin)
                    },
                    onPinEntered = {
                        when(mode) {
                            // Only mode 2 reaches ChangePin; mode 1 starts at AddPin and never
                            // shows this screen.
                            2 -> navController.navigate(Screen.ChangePin())
                            else -> finishGraph()
                        }
                    },
                )
            }
            composable<Screen.AddPin> {
                // An empty pin shows the add title; once a PIN is entered, the same route is
                // pushed with that PIN, which picks the confirm title and is passed on as
                // additionalText.
                val pin = it.toRoute<Screen.AddPin>().pin
                AddPinScreen(
                    onCloseClick = onBackClick,
                    navigateToLoginScreen = navigateToLoginScreen,
                    navigateToMyDownloadsScreen = navigateToMyDownloadsScreen,
                    title =
                        if (pin.isEmpty()) stringResource(AppResources.StringRes.addPinTitle)
                        else stringResource(AppResources.StringRes.confirmPinTitle),
                    navigateToConfirmAddPinScreen = { navController.navigate(Screen.AddPin(it)) },
                    onPinEntered = finishGraph,
                    additionalText = pin,
                )
            }
            composable<Screen.ChangePin> {
                // This follows the same two-step pattern as AddPin: an empty pin shows the change
                // title, and a pushed PIN shows the confirm title and becomes previousPin.
                val pin = it.toRoute<Screen.ChangePin>().pin
                ResetPinEntryFragment(
                    onCloseClick = onBackClick,
                    title =
                        if (pin.isEmpty()) stringResource(AppResources.StringRes.changePinTitle)
                        else stringResource(AppResources.StringRes.confirmPinTitle),
                    navigateToResetPinEntryScreen = { navController.navigate(Screen.ChangePin(it)) },
                    onPinEntered = finishGraph,
                    previousPin = pin,
                )
            }
            composable<Screen.ForgotPin> {
                // Dismissing an error here leads to the downloads screen, not back into this
                // graph.
                ForgotPinScreen(
                    onCloseClick = onBackClick,
                    navigateToForgotPasswordScreen = { navController.navigate(Screen.ForgotPassword) },
                    navigateToResetPinEntryScreen = { navController.navigate(Screen.ResetPin()) },
                    navigateToLoginScreen = navigateToLoginScreen,
                    onDismissError = navigateToMyDownloadsScreen,
                )
            }
            composable<Screen.ForgotPassword> {
                ForgotPasswordScreen(
                    navigateToLoginScreen = navigateToLoginScreen,
                    onBackClick = onBackClick,
                )
            }
            composable<Screen.ResetPin> {
                // Reset reuses the change screen without a title, and its first PIN is carried
                // through the ResetPin route.
                ResetPinEntryFragment(
                    onCloseClick = onBackClick,
                    navigateToResetPinEntryScreen = { navController.navigate(Screen.ResetPin(it)) },
                    onPinEntered = finishGraph,
                    previousPin = it.toRoute<Screen.ResetPin>().pin,
                )
            }
        },
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    )
}
