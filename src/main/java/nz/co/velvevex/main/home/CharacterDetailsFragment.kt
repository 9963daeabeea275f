/*
 * Hosts the character details UI as Compose content inside a Hilt-injected fragment and turns the
 * UI's callbacks into navigation. onCreateView returns a ComposeView whose content is
 * DetailsScreenHost, which wraps DetailsScreen in AppTheme. DetailsScreen passes the injected
 * segmentHelper and the callbacks to CharacterDetailsScreen. Carousel clicks open the details
 * destination, retry builds a Home then My Downloads stack, and back goes through the activity's
 * dispatcher.
 */
package nz.co.velvevex.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.characterdetails.CharacterDetailsFragmentBase
import app.characterdetails.CharacterDetailsScreen
import app.extensions.AppLogger
import app.extensions.toDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.details.DetailsFragmentArgs
import app.hilt.components.AppResources
import analytics.SegmentHelper
import theme.AppTheme

@AndroidEntryPoint
class CharacterDetailsFragment : CharacterDetailsFragmentBase() {

    /**
     * Hilt fills this during fragment attach, which comes before onCreateView composes
     * DetailsScreen and reads it.
     */
    @Inject
    lateinit var segmentHelper: SegmentHelper

    private val tag: String = CharacterDetailsFragment::class.java.simpleName

    private fun navigateToDetailsPage(item: ContentItemWrapper) {
        // Argument building and navigation errors are logged under tag and swallowed, so a bad
        // item keeps the user on this screen instead of crashing.
        try {
            val args = DetailsFragmentArgs.toDetails(item).toBundle()
            findNavController().navigate(AppResources.IdRes.navigation_details, args)
        } catch (e: Exception) {
            AppLogger.INSTANCE.errorWithCause(tag, null, e)
        }
    }

    // Starts My Downloads through a synthetic back stack, without the activity transition animation.
    private fun navigateToMyDownloads() {
        // Home is added before My Downloads, so back from My Downloads returns to Home.
        val taskStackBuilder = findNavController().createDeepLink()
            .addDestination(AppResources.IdRes.navigation_home)
            .addDestination(AppResources.IdRes.navigation_my_downloads)
            .createTaskStackBuilder()
        // Only the intent at index 0 gets the flag, and editIntentAt can return null, hence the
        // safe call.
        taskStackBuilder.editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        taskStackBuilder.startActivities()
    }

    @Composable
    private fun DetailsScreenHost() {
        AppTheme { DetailsScreen() }
    }

    @Composable
    private fun DetailsScreen() {
        // Back clicks go through the activity dispatcher, so registered back callbacks run before
        // the default back behaviour.
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        CharacterDetailsScreen(
            segmentHelper = segmentHelper,
            onBackClick = { onBackPressedDispatcher.onBackPressed() },
            onCarouselItemClick = { navigateToDetailsPage(it) },
            onTitleAction = { contentItem, isSignedIn -> openContentItem(contentItem, isSignedIn) },
            onRetry = { navigateToMyDownloads() },
            onDismissError = { navigateToHomeAndFinish() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { DetailsScreenHost() }
    }
}
