package nz.co.velvevex.mydownload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import app.theme.NeonTheme
import dagger.hilt.android.AndroidEntryPoint
import download.InjectingFragment
import download.MyDownloadsScreen
import download.MyDownloadsViewModel

/**
 * My Downloads (destination nav_my_downloads): the downloads of the current profile by tab, a
 * series grouped with its episodes, deleting, and offline play, which hands the content id on to
 * the player (BaseFragment.openContentItem).
 */
@AndroidEntryPoint
class MyDownloadsFragment : InjectingFragment() {

    private val viewModel: MyDownloadsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        NeonTheme {
            MyDownloadsScreen(
                viewModel = viewModel,
                // The empty screen's button leads back to the start of the graph to find something
                // to download.
                onTabSelected = {
                    runCatching { findNavController().popBackStack(findNavController().graph.startDestinationId, false) }
                },
                onNavigateBack = { if (!findNavController().navigateUp()) requireActivity().finish() },
                onSeriesAction = ::openContentItem,
                onErrorDismiss = viewModel::clearErrors,
                onNavigateToLogin = ::navigateToHomeAndFinish,
            )
        }
    }
}
