/*
 * Hosts profile selection's navigation graph, which starts at the profile list. Choosing a profile
 * asks MyNeonViewModel whether a PIN is needed. If it is, the id is parked in pinProfileId and the
 * PIN screen opens, and the entered PIN then travels with that id into the loading destination.
 * Otherwise the loading destination opens at once. The edit form asks its own PIN question before
 * it appears, and launchMain, launchLogin and createProfile hand control back to the caller when
 * the flow leaves these screens.
 */
package profileselector

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.forgotpassword.ForgotPasswordScreen
import app.mylist.MyNeonViewModel
import app.pin.PinEntryFragment
import kotlinx.coroutines.launch
import nz.co.velvevex.otherui.Screen

/**
 * Profile selection's screens: the profiles, the add/edit form, the account PIN asked before
 * switching to a profile that MyNeonViewModel.isRequirePinForSwitch names or before the form where
 * isRequirePinForAddOrEdit says so, and the loading step
 * that switches to the chosen profile before the main screen opens.
 */
@Composable
fun ProfileScreen(
    launcherActivity: ComponentActivity,
    launchMain: () -> Unit,
    launchLogin: () -> Unit,
    createProfile: () -> Unit,
    showEditButton: Boolean,
) {
    // One controller serves every destination below, and each screen's lambdas navigate through
    // it.
    val navController = rememberNavController()
    // Tied to ProfileScreen's composition rather than to one destination, so a PIN check started
    // from the list keeps running while the graph navigates.
    val scope = rememberCoroutineScope()
    // The profile waiting for its PIN while the PIN screen is up.
    var pinProfileId by rememberSaveable { mutableStateOf("") }
    NavHost(navController, startDestination = Screen.ProfileSelection) {
        composable<Screen.ProfileSelection> {
            // hiltViewModel is scoped to this back-stack entry here, so the list and the edit form
            // each get their own MyNeonViewModel.
            val myNeonViewModel = hiltViewModel<MyNeonViewModel>()
            ProfileSelectionFragment(
                activity = launcherActivity,
                navController = navController,
                myNeonViewModel = myNeonViewModel,
                navigateToLoginScreen = launchLogin,
                navigateToProfileLoadingScreen = { profileId ->
                    scope.launch {
                        // Only the id is known at this point. The PIN screen gets it back through
                        // pinProfileId, which lives outside the graph so both destinations see it,
                        // and rememberSaveable keeps it across recreation.
                        if (myNeonViewModel.isRequirePinForSwitch(profileId)) {
                            pinProfileId = profileId
                            navController.navigate(Screen.EnterCurrentPin)
                        } else {
                            // With no PIN asked, the route carries only the id.
                            navController.navigate(Screen.ProfileSelectionLoading(profileId))
                        }
                    }
                },
                navigateBack = { launcherActivity.finish() },
                isLarge = showEditButton
            )
        }
        composable<Screen.ProfileEdit> {
            // Where the account says so, its PIN is asked before a profile is added or edited.
            val myNeonViewModel = hiltViewModel<MyNeonViewModel>()
            // Null means the question has not been asked yet. The value is saveable, so after
            // recreation the answer, and the fact that a PIN was already entered, are kept instead
            // of asked again.
            var pinNeeded by rememberSaveable { mutableStateOf<Boolean?>(null) }
            // Runs when the destination enters composition. The null guard stops a restored answer
            // from being replaced by a fresh query.
            LaunchedEffect(Unit) { if (pinNeeded == null) pinNeeded = myNeonViewModel.isRequirePinForAddOrEdit() }
            when (pinNeeded) {
                true -> PinEntryFragment(
                    onCloseClick = { navController.popBackStack() },
                    navigateToForgotPinScreen = { navController.navigate(Screen.ForgotPassword) },
                    onPinEntered = { pinNeeded = false }
                )
                false -> ProfileEditFragment(
                    onBack = { navController.popBackStack() },
                    onSaved = { navController.popBackStack() },
                    // The profile in use is gone: profile selection starts afresh.
                    onActiveProfileDeleted = createProfile,
                    navigateToLoginScreen = launchLogin
                )
                // Nothing is drawn while the answer is pending.
                null -> Unit
            }
        }
        composable<Screen.EnterCurrentPin> {
            PinEntryFragment(
                onCloseClick = { navController.popBackStack() },
                navigateToForgotPinScreen = { navController.navigate(Screen.ForgotPassword) },
                onPinEntered = { pin ->
                    navController.navigate(Screen.ProfileSelectionLoading(pinProfileId, pin)) {
                        // Pops back to the list, which stays on the stack because popUpTo is not
                        // inclusive by default. The PIN screen thus leaves the back stack, and
                        // navigateBack from loading returns to the list.
                        popUpTo<Screen.ProfileSelection>()
                    }
                }
            )
        }
        composable<Screen.ForgotPassword> {
            // Reached from either PIN screen, and back returns to whichever one opened it.
            ForgotPasswordScreen(onBackClick = { navController.popBackStack() }, navigateToLoginScreen = launchLogin)
        }
        composable<Screen.ProfileSelectionLoading> {
            ProfileSelectionLoadingFragment(
                navigateToMainScreen = launchMain,
                navigateToLoginScreen = launchLogin,
                navigateBack = { navController.popBackStack() }
            )
        }
    }
}
