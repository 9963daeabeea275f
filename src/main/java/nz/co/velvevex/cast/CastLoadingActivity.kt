package nz.co.velvevex.cast

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppErrorDialog
import app.theme.NeonTheme
import cast.CastHiltActivity
import cast.CastLoadingOverlay
import cast.CastLoadingViewModel
import dagger.hilt.android.AndroidEntryPoint
import nz.co.velvevex.player.PlayerActivity
import splash.SplashActivityArgs

/**
 * Entry to playback. With a cast session the title is loaded on the receiver while this screen
 * shows, and it closes once the load is sent, leaving the mini controller in charge; without one
 * the title plays in the local player.
 */
@AndroidEntryPoint
class CastLoadingActivity : CastHiltActivity() {

    private val viewModel: CastLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!viewModel.isCastAvailable) {
            startActivity(Intent(this, PlayerActivity::class.java).putExtras(intent))
            finish()
            return
        }
        setContent {
            NeonTheme {
                val loaded by viewModel.loading.collectAsStateWithLifecycle()
                LaunchedEffect(loaded) {
                    if (loaded) finish()
                }
                CastLoadingOverlay()
                val errors by viewModel.errors.collectAsStateWithLifecycle()
                errors.firstOrNull()?.let { error ->
                    AppErrorDialog(
                        appError = error.throwable,
                        genericErrorDismissAction = { finish() },
                        navigateToLoginScreen = {
                            // The splash screen with reLogin set leads to sign-in.
                            startActivity(Intent().setClassName(this, SPLASH_ACTIVITY).putExtras(SplashActivityArgs(true).toBundle()))
                            finish()
                        },
                    )
                }
            }
        }
    }

    private companion object {
        const val SPLASH_ACTIVITY = "nz.co.velvevex.splash.SplashActivity"
    }
}
