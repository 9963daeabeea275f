package profileselector

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nz.co.velvevex.otherui.Screen

/**
 * Profile selection's screens: the profiles, the add/edit form and the loading step that
 * switches to the chosen profile before the main screen opens.
 */
@Composable
fun ProfileScreen(
    launcherActivity: ComponentActivity,
    launchMain: () -> Unit,
    launchLogin: () -> Unit,
    createProfile: () -> Unit,
    showEditButton: Boolean,
) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = Screen.ProfileSelection) {
        composable<Screen.ProfileSelection> {
            ProfileSelectionFragment(
                activity = launcherActivity,
                navController = navController,
                navigateToLoginScreen = launchLogin,
                navigateToProfileLoadingScreen = { profileId -> navController.navigate(Screen.ProfileSelectionLoading(profileId)) },
                navigateBack = { launcherActivity.finish() },
                isLarge = showEditButton
            )
        }
        composable<Screen.ProfileEdit> {
            ProfileEditFragment(
                onBack = { navController.popBackStack() },
                onSaved = { navController.popBackStack() },
                // The profile in use is gone: profile selection starts afresh.
                onActiveProfileDeleted = createProfile,
                navigateToLoginScreen = launchLogin
            )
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
