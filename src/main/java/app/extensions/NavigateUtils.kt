package app.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import nz.co.velvevex.main.DeepLinkLoadingActivity
import nz.co.velvevex.main.MainActivity
import nz.co.velvevex.player.PlayerActivityArgs
import nz.co.velvevex.profileselector.ProfileSelectorActivity
import nz.co.velvevex.splash.SplashActivity
import splash.SplashActivityArgs

/**
 * Intents between the app's activities. A deep link travels as the "deeplink_uri" extra.
 */
object NavigateUtils {

    /** The splash screen; skipUserQueries (SplashActivityArgs.reLogin) skips the intro clip. */
    fun splashIntent(context: Context, skipUserQueries: Boolean = false): Intent =
        Intent(context, SplashActivity::class.java)
            .putExtras(SplashActivityArgs(skipUserQueries).toBundle())

    /**
     * An outer start goes through profile selection first, which hands the deep link on to the
     * loader; otherwise the loader opens it at once.
     */
    fun deepLinkLoadingIntent(context: Context, isOuterStart: Boolean = true, uri: Uri?): Intent =
        Intent(context, if (isOuterStart) ProfileSelectorActivity::class.java else DeepLinkLoadingActivity::class.java)
            .putExtra("deeplink_uri", uri)

    /** The main screen; an exception is shown there by MainViewModel's error dialog. */
    fun mainActivityIntent(context: Context, e: Exception?): Intent =
        Intent(context, MainActivity::class.java)
            .putExtra("exception", e)

    fun exceptionIntent(context: Context): Intent = mainActivityIntent(context, null)

    /** The selector sends the link to a browser, not back to the app's own filter for its site. */
    fun createBrowserIntent(context: Context, uri: Uri?): Intent? =
        uri?.let { Intent(Intent.ACTION_VIEW, it).addCategory(Intent.CATEGORY_BROWSABLE)
            .apply { selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER) } }

    /** Cast loading decides between the cast session and the local player. */
    fun castLoadingIntent(context: Context, args: PlayerActivityArgs): Intent =
        Intent().setClassName(context, "nz.co.velvevex.cast.CastLoadingActivity")
            .putExtras(args.toBundle())

    /** Web pages (help, legal) open in a Custom Tab over the app. */
    fun createPlayerConfig(): CustomTabsIntent = CustomTabsIntent.Builder().build()
}
