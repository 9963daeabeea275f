/*
 * Plays a splash video, then routes the user once the view model allows it. SplashScreenContent
 * remembers one ExoPlayer and starts the raw splash clip in a DisposableEffect. A
 * PlaybackEndListener on that player sets mutCanProceed, and PlayerReleaseEffect frees the player
 * on exit. A LaunchedEffect waits for both that flag and cleanupDone, then navigates according to
 * the integer in viewModel.state. The same integer chooses between the video, a forced-update
 * dialog and error text, and AppErrorDialog is layered on top.
 */
package splash

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage
import otherui.CommonButton
import components.CommonButtonDefaults
import app.error.AppErrorDialog
import nz.co.velvevex.R
import theme.AppTheme
import theme.DialogBackgroundColor
import theme.space8
import app.theme.ColorTokens

@Composable
fun ForcedAppUpdateDialog(title: String, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Back presses and outside taps are turned off, which leaves the button's onConfirm as the
    // visible way out.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false), content = { ForcedAppUpdateDialogContent(title, message, onConfirm) })
}

@Composable
private fun ForcedAppUpdateDialogContent(title: String, message: String, onConfirm: () -> Unit) {

    // The background is applied before the padding, so the 52 and 64 dp insets sit inside the
    // rounded coloured card.
    Column(modifier = Modifier
            .background(DialogBackgroundColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 52.dp, vertical = 64.dp)
            .wrapContentHeight()
            .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(23.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(model = R.drawable.logo, contentDescription = null, modifier = Modifier
                .padding(bottom = space8)
                .align(Alignment.CenterHorizontally)
                .width(124.dp)
                .wrapContentHeight())
        Text(modifier = Modifier.fillMaxWidth().wrapContentHeight(), text = title, color = AppTheme.colors.textPrimary, textAlign = TextAlign.Center, style = AppTheme.typography.title)
        Text(modifier = Modifier.fillMaxWidth().wrapContentHeight(), text = message, color = AppTheme.colors.textPrimary, textAlign = TextAlign.Center, style = AppTheme.typography.body)
        CommonButton(onClick = onConfirm, modifier = Modifier.fillMaxWidth().wrapContentHeight(), colors = CommonButtonDefaults.primaryColors(), content = { Text(text = "OK") })
    }
}

@Preview(backgroundColor = 0xFFFFFF, device = "spec:width=841dp,height=673dp", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ForcedAppUpdateDialogPreview() {

    ForcedAppUpdateDialog(title = "Update Required", message = "To continue using StreamBox, you will need to update your app.", onDismiss = {}, onConfirm = {})
}

@OptIn(markerClass = [UnstableApi::class])
@Composable
fun SplashScreenContent(viewModel: SplashViewModel = hiltViewModel(), activity: ComponentActivity, navigateToLoginScreen: () -> Unit, navigateToProfileSelectorScreen: () -> Unit, navigateToMyNeonScreen: () -> Unit, launchGooglePlay: (url: String) -> Unit) {

    // Navigation stays blocked until this turns true, even after the video has ended.
    val cleanupDone = viewModel.cleanupDone.collectAsStateWithLifecycle().value

    // This integer picks the outcome: 1 to 3 navigate, 4 shows the forced-update dialog, 5 shows
    // error text, and any other value shows the video.
    val retryCount = viewModel.state.collectAsStateWithLifecycle().value

    // This is a plain read, so it is taken again on each recomposition; the video branch below
    // uses this live value, while mutCanProceed keeps only the first.
    val canProceed = viewModel.canProceed

    // Set to true by the player listener once the splash video has ended
    val mutCanProceed = remember {

        // Seeded with canProceed so navigation does not wait for the video when that is
        // already true. remember keeps only the first value, so later changes to canProceed do
        // not reach this state.
        mutableStateOf(canProceed)
    }

    // Remembered so the same player survives recompositions; it is built on the activity and
    // released through PlayerReleaseEffect.
    val player = remember {

        ExoPlayer.Builder(activity).build()
    }

    // Restarts whenever a key changes and navigates only when both gates are open; for example,
    // state 2 with the video ended and cleanupDone true opens the profile selector, while states 4
    // or 5 do nothing here.
    LaunchedEffect(retryCount, mutCanProceed.value, cleanupDone) {

        if (mutCanProceed.value && cleanupDone) {

            when (retryCount) {

                1 -> {

                    navigateToLoginScreen()
                }

                2 -> {

                    navigateToProfileSelectorScreen()
                }

                3 -> {

                    navigateToMyNeonScreen()
                }
            }
        }
    }

    // The Unit key runs setup once per entry into composition; the returned PlayerReleaseEffect is
    // what DisposableEffect invokes on exit.
    DisposableEffect(Unit) {

        fun setupPlayer(): DisposableEffectResult {

            // Builds an android.resource URI whose path is the numeric id of the raw splashscreen
            // resource.
            player.setMediaItem(MediaItem.fromUri(Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).path(R.raw.splashscreen.toString()).build()))
            player.prepare()
            player.playWhenReady = true
            // When playback reaches STATE_ENDED this sets mutCanProceed, which changes a key of
            // the LaunchedEffect above and lets navigation run.
            player.addListener(PlaybackEndListener(mutCanProceed))

            return PlayerReleaseEffect(player)
        }

        setupPlayer()
    }

    when (retryCount) {

        4 -> {

            val appConfig = viewModel.appConfigState.collectAsStateWithLifecycle().value
            appConfig?.let {

                // A missing title or message becomes empty text; dismissing closes the app, and
                // confirming opens the Play Store URL (empty if absent) before closing the app
                // too.
                ForcedAppUpdateDialog(it.forceUpdateTitle ?: "", it.forceUpdateMessage ?: "", viewModel::closeApp, {launchGooglePlay(it.forceUpdatePlayStoreUrl ?: "");viewModel.closeApp()})
            } ?: Unit
        }

        5 -> {
            // State 5 shows a centred error title and message with no control to act on.
            Column(Modifier.fillMaxSize().padding(horizontal = 42.dp), verticalArrangement = Arrangement.spacedBy(23.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(R.string.splash_error_title), modifier = Modifier.fillMaxWidth().wrapContentHeight(), color = AppTheme.colors.textPrimary, textAlign = TextAlign.Center, style = AppTheme.typography.title)
                Text(text = stringResource(R.string.splash_error_message), modifier = Modifier.fillMaxWidth().wrapContentHeight(), color = AppTheme.colors.textSecondary, textAlign = TextAlign.Center, style = AppTheme.typography.body)
            }
        }

        else -> {
            // The video surface is drawn only while canProceed is false; its factory runs when the
            // view is created and attaches the remembered player.
            if (!canProceed) AndroidView(factory = { createPlayerView(activity, player, it) }, modifier = Modifier.fillMaxSize().background(ColorTokens.background))
        }
    }

    val errors = viewModel.errors.collectAsStateWithLifecycle().value
    // Only the first error in the list is shown, and only if it carries a throwable.
    val firstError = errors.firstOrNull()
    val throwable = firstError?.throwable

    when {

        throwable != null -> {

            // Drawn over whatever the state branch rendered; a generic dismissal closes the app,
            // while the login path logs out and reloads.
            AppErrorDialog(appError = throwable, genericErrorDismissAction = viewModel::closeApp, navigateToLoginScreen = viewModel::logoutAndReload)
        }
    }
}

/**
 * Wraps the shared player in a PlayerView built on the activity, with transport controls hidden
 * and the view filling its parent.
 */
@OptIn(markerClass = [UnstableApi::class])
private fun createPlayerView(activity: ComponentActivity, player: ExoPlayer, context: Context): android.view.View {
    val playGifView = PlayerView(activity)
    playGifView.player = player
    playGifView.useController = false
    playGifView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    return playGifView
}
