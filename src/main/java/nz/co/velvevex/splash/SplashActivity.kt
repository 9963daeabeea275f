package nz.co.velvevex.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.velvevex.login.LoginActivity
import nz.co.velvevex.main.MainActivity
import nz.co.velvevex.profileselector.ProfileSelectorActivity
import splash.SplashActivityBase
import splash.SplashScreenContent
import splash.SplashViewModel
import theme.AppTheme

/**
 * Launcher. Plays the intro video while SplashViewModel cleans up downloads and refreshes token and
 * config, then opens Login, the profile selector or, offline, the main screen; a forced update
 * opens the store link. SplashActivityArgs come in the intent extras ("reLogin").
 */
@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {

    @Inject lateinit var notificationManagerCompat: NotificationManagerCompat

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened from a push notification: report the open and clear the notification bar.
        if (intent.data != null) {
            viewModel.registerPushToken(
                intent.getStringExtra("push_notification_button"),
                intent.getStringExtra("push_notification_name"),
                intent.getStringExtra("push_notification_title")
            )
            notificationManagerCompat.cancelAll()
        }
        setContent {
            AppTheme {
                SplashScreenContent(
                    viewModel = viewModel,
                    activity = this,
                    navigateToLoginScreen = { openAndFinish(Intent(this, LoginActivity::class.java)) },
                    navigateToProfileSelectorScreen = { openAndFinish(Intent(this, ProfileSelectorActivity::class.java)) },
                    navigateToMyNeonScreen = { openAndFinish(Intent(this, MainActivity::class.java)) },
                    launchGooglePlay = { url -> startActivity(Intent(Intent.ACTION_VIEW, url.toUri())) }
                )
            }
        }
    }

    // The deep link this activity was started with goes on to the next screen.
    private fun openAndFinish(next: Intent) {
        intent.data?.let { next.putExtra("deeplink_uri", it) }
        startActivity(next)
        finish()
    }
}
