/*
 * Gives fragments two navigation helpers built on NavigateUtils: one starts the intent that
 * NavigateUtils.castLoadingIntent builds from PlayerActivityArgs for a content item, the other
 * starts the splash intent and finishes the host activity.
 */
package otherui

import androidx.fragment.app.Fragment
import app.extensions.NavigateUtils
import nz.co.velvevex.player.PlayerActivityArgs

abstract class BaseFragment : Fragment() {
    fun openContentItem(contentItemId: String, hasHistory: Boolean) {
        val playerArgs = PlayerActivityArgs(
            contentItemId = contentItemId,
            hasHistory = hasHistory
        )
        startActivity(
            NavigateUtils.castLoadingIntent(
                requireContext(),
                playerArgs
            )
        )
    }
    fun navigateToHomeAndFinish() {
        requireActivity().apply {
            startActivity(
                NavigateUtils.splashIntent(
                    this,
                    true
                )
            )
            // finish() is called after startActivity, so the host activity is closed once the
            // splash intent has been started.
            finish()
        }
    }
}
