package nz.co.velvevex.details

import analytics.SegmentHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import app.R
import app.details.DetailsScreen
import app.details.HiltFragmentBase
import app.extensions.toDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.velvevex.datamapper.ContentItemWrapper
import theme.AppTheme

/**
 * The title and series page. Its arguments (DetailsFragmentArgs) reach DetailsViewModel through the
 * saved state; play goes to the player, another title opens a new details page on top of this one.
 */
@AndroidEntryPoint
class DetailsFragment : HiltFragmentBase() {

    @Inject
    lateinit var segmentHelper: SegmentHelper

    private val viewModel: DetailsViewModel by viewModels()

    private fun navigateToDetailsPage(item: ContentItemWrapper) {
        // A navigation that the current destination cannot take leaves the user on this page.
        runCatching {
            findNavController().navigate(R.id.actionDetailsToDetails, DetailsFragmentArgs.toDetails(item).toBundle())
        }
    }

    // My Downloads sits on a rebuilt back stack, as MainActivity opens it.
    private fun navigateToMyDownloads() {
        findNavController().createDeepLink()
            .addDestination(R.id.nav_downloads_parent)
            .addDestination(R.id.nav_my_downloads)
            .createTaskStackBuilder()
            .run {
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
    }

    // A series plays the episode its playback info names, anything else plays itself.
    private fun playContent(item: ContentItemWrapper) {
        val contentItemId = when (item) {
            is ContentItemWrapper.Title -> item.data.id
            is ContentItemWrapper.Episode -> item.data.id
            is ContentItemWrapper.Series ->
                viewModel.observeSortedDetailsUiState().value?.playbackInfo?.episodeToPlay ?: item.data.id
            is ContentItemWrapper.Trailer -> item.id
            is ContentItemWrapper.Screen -> item.data.id
            ContentItemWrapper.Empty -> return
        }
        openContentItem(contentItemId, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        AppTheme {
            DetailsScreen(
                segmentHelper = segmentHelper,
                viewModel = viewModel,
                onBackClick = { findNavController().navigateUp() },
                onOfflineModeClicked = { navigateToMyDownloads() },
                onReturnClick = { navigateToHomeAndFinish() },
                onPlayContent = { playContent(it) },
                onClickContentCard = { navigateToDetailsPage(it) },
                trackContentSegmentClick = { contentId, isRental ->
                    segmentHelper.contentCardClicked(
                        contentId, null, null, null, isRental, null, null, null,
                        DetailsFragmentArgs.fromBundle(requireArguments()).itemPath
                    )
                    // An item picked in the extras sheet (a trailer, a featurette) plays.
                    openContentItem(contentId, true)
                }
            )
        }
    }
}
