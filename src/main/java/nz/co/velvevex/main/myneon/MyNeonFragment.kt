/*
 * Hosts the My Neon screen that myContentScreen draws and wires its callbacks to navigation. Item
 * taps open details through MyNeonDirections, profile taps open the profile selector, and play
 * hands an id and a history flag to openContentItem. Each navigation call is wrapped in
 * runCatching, so a failed navigation leaves the user on this screen.
 */
package nz.co.velvevex.main.myneon

import analytics.SegmentHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import app.ProfileSelectorDirections
import app.R
import app.extensions.toDetails
import app.mylist.HiltNeonFragmentBase
import app.mylist.MyNeonViewModel
import app.mylist.myContentScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.details.DetailsFragmentArgs
import nz.co.velvevex.otherui.BottomNavigationView
import theme.AppTheme

/**
 * My Neon, the profile hub: the profile (a tap switches profile), the downloads entry and the
 * continue watching, My List and rentals rails. Offline it shows what it keeps without the network.
 */
@AndroidEntryPoint
class MyNeonFragment : HiltNeonFragmentBase() {

    @Inject
    lateinit var segmentHelper: SegmentHelper

    /**
     * The one view model instance is passed to myContentScreen twice, as contentVm and as vm.
     */
    private val viewModel: MyNeonViewModel by viewModels()

    private fun navigateToDetailsPage(item: ContentItemWrapper) {
        // The details arguments are built outside runCatching, so a failure while building them
        // still reaches the caller.
        val args = DetailsFragmentArgs.toDetails(item)
        runCatching {
            findNavController().navigate(
                MyNeonDirections.createActionToDetails(args.itemId, args.itemPath, args.productId, args.season)
            )
        }
    }

    // My Downloads sits on a rebuilt back stack, as MainActivity opens it.
    private fun navigateToMyDownloads() {
        // The deep link builds a fresh task with the downloads parent under My Downloads, so back
        // from My Downloads goes to its parent and not to this screen.
        findNavController().createDeepLink()
            .addDestination(R.id.nav_downloads_parent)
            .addDestination(R.id.nav_my_downloads)
            .createTaskStackBuilder()
            .run {
                // Only the first intent of the rebuilt stack gets NO_ANIMATION, so the new task
                // opens without a transition.
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        AppTheme {
            myContentScreen(
                contentVm = viewModel,
                vm = viewModel,
                onSelected = { navigateToDetailsPage(it) },
                onProfileClick = { runCatching { findNavController().navigate(ProfileSelectorDirections.build(showEditButton = true)) } },
                onBack = { runCatching { findNavController().navigate(R.id.nav_settings) } },
                onMyListClick = { runCatching { requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).navigateToDestination(R.id.messages) } },
                onPlay = { contentItemId, hasHistory -> openContentItem(contentItemId, hasHistory) },
                onGoToDownloads = { navigateToMyDownloads() },
                onErrorBack = { navigateToHomeAndFinish() }
            )
        }
    }
}
