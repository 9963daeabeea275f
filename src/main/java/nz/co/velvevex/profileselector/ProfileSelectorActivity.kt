/*
 * Hosts the Compose profile selection screen and turns its callbacks into activity navigation.
 * onCreate reads the showEditButton extra and passes ProfileScreen three method references: skip
 * to main, skip to login and create profile. The main route forwards a deep link extra when one is
 * present. The login route opens the splash flow with user queries skipped. Both routes finish
 * this activity. Creating a profile instead relaunches this activity in a fresh task.
 */
package nz.co.velvevex.profileselector

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.NavigateUtils
import androidx.activity.enableEdgeToEdge
import app.extensions.getExtra
import profileselector.BaseActivity
import profileselector.ProfileScreen
import theme.AppTheme

@AndroidEntryPoint
class ProfileSelectorActivity : BaseActivity() {

    private fun navigateToLoginScreen() {
        startActivity(
            NavigateUtils.splashIntent(
                skipUserQueries = true,
                context = this
            )
        )
        // Finishing removes the selector from the back stack, so pressing back does not return to
        // it.
        finish()
    }

    private fun navigateToMainScreen() {
        // A missing extra gives null, and the null branch below picks the exception intent instead
        // of deep link loading.
        val deeplinkUri = intent.getExtra<Uri>("deeplink_uri")

        val destination =
            if (deeplinkUri == null) {
                NavigateUtils.exceptionIntent(this)
            } else {
                NavigateUtils.deepLinkLoadingIntent(
                    context = this,
                    uri = deeplinkUri,
                    isOuterStart = false
                )
            }

        startActivity(destination)
        finish()
    }

    private fun restartActivity() {
        val profileSelectorIntent = Intent(
            this,
            ProfileSelectorActivity::class.java
        )
        // Set explicitly to false, so the relaunched selector does not skip user queries.
        profileSelectorIntent.putExtra("skip_user_queries", false)
        // CLEAR_TASK together with NEW_TASK clears the current task, so the relaunched selector
        // becomes its only activity without a finish call here.
        profileSelectorIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(profileSelectorIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val shouldShowEditButton =
                    this@ProfileSelectorActivity.intent.getBooleanExtra("showEditButton", false)

                val onSkippedToMainScreen = this@ProfileSelectorActivity::navigateToMainScreen
                val onSkippedToLoginScreen = this@ProfileSelectorActivity::navigateToLoginScreen
                val onCreateProfile = this@ProfileSelectorActivity::restartActivity

                ProfileScreen(
                    launcherActivity = this@ProfileSelectorActivity,
                    launchMain = onSkippedToMainScreen,
                    launchLogin = onSkippedToLoginScreen,
                    createProfile = onCreateProfile,
                    showEditButton = shouldShowEditButton
                )
            }
        }
    }
}
