/*
 * Hosts the settings screens as Compose content inside a Hilt fragment and connects
 * SettingsNavHost's callbacks to the fragment. Back presses go to the activity's back dispatcher.
 * The downloads screen is reached through the NavDirections built by SettingsDependencies. URLs
 * open through a browser intent.
 */
package nz.co.velvevex.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.NavigateUtils
import theme.AppTheme
import app.settings.BaseHiltFragment
import app.settings.SettingsNavHost

@AndroidEntryPoint
class SettingsFragment : BaseHiltFragment() {

    private fun navigateToMyDownloadsScreen() {
        // Any failure is dropped silently, such as findNavController throwing when the fragment
        // has no NavController, or an action that the current destination does not know.
        runCatching {
            SettingsDependencies.createNavigationCommand().also(findNavController()::navigate)
        }
    }

    private fun openCustomTabs(url: String) {
        runCatching {
            // A null intent starts nothing, and an error such as no app being able to handle the
            // intent is swallowed by runCatching.
            NavigateUtils.createBrowserIntent(requireContext(), url.toUri())?.let(::startActivity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            AppTheme {
                val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
                SettingsNavHost(
                    onBackClick = onBackPressedDispatcher::onBackPressed,
                    navigateToLoginScreen = ::navigateToHomeAndFinish,
                    navigateToMyDownloadsScreen = ::navigateToMyDownloadsScreen,
                    openUrl = ::openCustomTabs
                )
            }
        }
    }
}
