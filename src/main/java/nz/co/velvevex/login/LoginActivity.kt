/*
 * Runs the sign-in flow as one Compose activity with a navigation graph of two destinations, login
 * and forgot-password. onCreate enables edge-to-edge drawing and hands the UI to
 * LoginActivityContent, which puts LoginNavHostContent inside the app theme. The graph starts at
 * login, and the login screen pushes forgot-password. Every move between the two fades over 500
 * ms. A successful login leaves this activity through navigateToProfileSelectorScreen.
 */
package nz.co.velvevex.login

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.extensions.NavigateUtils
import androidx.activity.enableEdgeToEdge
import app.forgotpassword.ForgotPasswordScreen
import loginui.BaseLoginActivity
import app.login.LoginFragment
import nz.co.velvevex.otherui.Screen
import app.extensions.getExtra
import theme.AppTheme

class LoginActivity : BaseLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate and setContent, so the composed UI is
        // laid out against the full window.
        this.enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            LoginActivityContent(this@LoginActivity)
        }
    }

    internal fun navigateToProfileSelectorScreen() {
        // Whatever the launching intent holds under deeplink_uri is passed on to the loading
        // intent that NavigateUtils builds.
        val uri = this.intent.getExtra<Uri>("deeplink_uri")
        startActivity(NavigateUtils.deepLinkLoadingIntent(this, uri = uri))
        // Finishing removes the login activity from the task, so pressing back on the next screen
        // does not return to sign-in.
        finish()
    }
}

@Composable
fun LoginActivityContent(activity: LoginActivity) {
    AppTheme {
        LoginNavHostContent(activity)
    }
}

@Composable
fun LoginNavHostContent(activity: LoginActivity) {
    // The controller is remembered across recompositions, and both destinations push and pop
    // through this one instance.
    val navController = rememberNavController()

    NavHost(navController, startDestination = Screen.Login) {
        buildNavGraph(navController, activity)
    }
}

private fun NavGraphBuilder.buildNavGraph(navController: NavHostController, activity: LoginActivity) {
    // Enter and pop-enter use the same transition, as do exit and pop-exit, so forward and
    // backward moves look alike.
    composable<Screen.Login>(
        enterTransition = { loginEnterTransition() },
        exitTransition = { loginExitTransition() },
        popEnterTransition = { loginEnterTransition() },
        popExitTransition = { loginExitTransition() },
        content = { LoginContent(navController, activity) }
    )

    composable<Screen.ForgotPassword>(
        enterTransition = { forgotPasswordEnterTransition() },
        exitTransition = { forgotPasswordExitTransition() },
        popEnterTransition = { forgotPasswordEnterTransition() },
        popExitTransition = { forgotPasswordExitTransition() },
        content = { ForgotPasswordContent(navController, activity) }
    )
}

fun AnimatedContentTransitionScope<NavBackStackEntry>.loginEnterTransition(): EnterTransition {
    return fadeIn(
        animationSpec = tween(500)
    )
}

fun AnimatedContentTransitionScope<NavBackStackEntry>.loginExitTransition(): ExitTransition {
    return fadeOut(
        animationSpec = tween(500)
    )
}

@Composable
fun AnimatedContentScope.LoginContent(navController: NavHostController, activity: LoginActivity) {
    LoginFragment(
        navigateToForgotPasswordScreen = { navigateToForgotPassword(navController) },
        navigateToProfileSelectorScreen = activity::navigateToProfileSelectorScreen
    )
}

private fun navigateToForgotPassword(navController: NavHostController) =
    navController.navigate(Screen.ForgotPassword)

fun AnimatedContentTransitionScope<NavBackStackEntry>.forgotPasswordEnterTransition(): EnterTransition {
    return fadeIn(
        animationSpec = tween(500)
    )
}

fun AnimatedContentTransitionScope<NavBackStackEntry>.forgotPasswordExitTransition(): ExitTransition {
    return fadeOut(
        animationSpec = tween(500)
    )
}

@Composable
fun AnimatedContentScope.ForgotPasswordContent(navController: NavHostController, activity: LoginActivity) {
    // Back-click pops the controller's stack directly, while navigateToLoginScreen goes through
    // the activity's back dispatcher and lets whichever back callback is registered handle it.
    ForgotPasswordScreen(onBackClick = { popBackStack(navController) },
        navigateToLoginScreen = activity.onBackPressedDispatcher::onBackPressed
    )
}

private fun popBackStack(navController: NavHostController) = navController.popBackStack()
