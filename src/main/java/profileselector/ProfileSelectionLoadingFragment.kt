/*
 * Shows a loading screen for a selected profile while a view model loads it, with the avatar drawn
 * over a gradient progress indicator. The composable collects three view-model flows: the profile,
 * a load-finished value and an error list. When that value becomes 1, it navigates to the main
 * screen. The first error opens a dialog: dismissing it reports the error back and navigates back,
 * and retry goes to the login screen.
 */
package profileselector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppErrorDialog
import app.theme.GradientBrushes.linearFade as backgroundGradient
import coil3.compose.AsyncImage
import otherui.GradientCircularProgressIndicator

@Composable
fun ProfileSelectionLoadingFragment(
    viewModel: ProfileSelectionLoadingViewModel = hiltViewModel(),
    navigateToMainScreen: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    navigateBack: () -> Unit,
) {
    val profile by viewModel.profile.collectAsStateWithLifecycle()
    val loadFinished by viewModel.loadFinished.collectAsStateWithLifecycle()
    // Keying the effect on loadFinished means navigation runs when the value changes to 1, not on
    // every recomposition.
    LaunchedEffect(loadFinished) {
        if (loadFinished == 1)
            navigateToMainScreen()
    }
    // Back presses are ignored while the profile loads
    BackHandler {}
    // Nothing is drawn while profile is null, but the error dialog below can still appear.
    profile?.let { currentProfile ->
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradient),
        ) {
            val (avatarRef, progressRef) = createRefs()
            AsyncImage(
                model = currentProfile.avatar?.uri,
                contentDescription = "Profile Avatar",
                modifier = Modifier
                    .constrainAs(avatarRef) {
                        centerHorizontallyTo(parent)
                        // The avatar's top edge sits 35 dp below the indicator's top edge, so it
                        // lies inside the indicator's bounds.
                        top.linkTo(progressRef.top, 35.dp)
                        width = Dimension.value(140.dp)
                        height = Dimension.value(140.dp)
                    },
            )
            GradientCircularProgressIndicator(
                modifier = Modifier
                    .constrainAs(progressRef) {
                        centerTo(parent)
                        // With centerTo(parent), fillToConstraints stretches the indicator to the
                        // parent's full width and height.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
            )
        }
    }
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    // Only the first error in the list is shown at a time.
    errors.firstOrNull()?.throwable?.let { throwable ->
        AppErrorDialog(appError = throwable, genericErrorDismissAction = {
            viewModel.dismissError(throwable)
            navigateBack()
        }, onRetry = navigateToLoginScreen, navigateToLoginScreen = navigateToLoginScreen
        )
    }
}
