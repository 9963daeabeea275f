/*
 * Hosts the my-list Compose screen in a Hilt-injected fragment and turns the screen's callbacks
 * into navigation. Item clicks lead to the details destination and the first action leads to
 * downloads. Tab selection rebuilds the activity stack through a deep link to home. segmentHelper
 * must be injected before onCreateView runs, because Screen passes it to MyListScreen.
 */
package nz.co.velvevex.main.myneon

import analytics.SegmentHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.AppLogger
import app.extensions.toDetails
import app.characterdetails.HomeFragmentArgs
import javax.inject.Inject
import app.mylist.HiltListFragmentBase
import app.mylist.MyListScreen
import navigation.R
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.details.DetailsFragmentArgs
import app.theme.NeonTheme

@AndroidEntryPoint
class MyListFragment : HiltListFragmentBase() {

    @Inject
    lateinit var segmentHelper: SegmentHelper

    private val tag = MyListFragment::class.java.simpleName

    /**
     * Converts the clicked wrapper into details arguments through DetailsFragmentArgs.toDetails
     * and then navigates. Any exception, such as the action not being valid from the current
     * destination, is caught, so the click does nothing instead of crashing.
     */
    private fun navigateToDetailsPage(wrapper: ContentItemWrapper) {
        try {
            findNavController().navigate(
                R.id.action_myList_to_details,
                DetailsFragmentArgs.toDetails(wrapper).toBundle()
            )
        } catch (exception: Exception) {
            // Navigation failures are not reported any further.
            AppLogger.INSTANCE.apply { }
        }
    }

    /**
     * Works like the details path: runCatching discards any navigation failure.
     */
    private fun navigateToMyDownloads() {
        val action = MyListDirections.actionToMyList()
        runCatching { findNavController().navigate(action) }
    }

    @Composable
    private fun Screen() {
        // onBack goes through the activity's back dispatcher, so back handlers registered
        // elsewhere still apply, and the trailing lambda calls navigateToHomeAndFinish.
        MyListScreen(
            analytics = segmentHelper,
            onBack = requireActivity().onBackPressedDispatcher::onBackPressed,
            onTabSelected = {
                navigateToHome(it)
            },
            onItemClick = { itemClicked ->
                navigateToDetailsPage(itemClicked)
            },
            onFirstAction = {
                navigateToMyDownloads()
            },
        ) {
            navigateToHomeAndFinish()
        }
    }

    /**
     * Builds a deep link to homeFragment with the chosen pageIndex and starts it as a new task
     * stack instead of using a normal navigate.
     */
    fun navigateToHome(pageIndex: Int) {
        findNavController().createDeepLink()
            .setDestination(R.id.homeFragment, HomeFragmentArgs(pageIndex).toBundle())
            .createTaskStackBuilder()
            .run {
                // editIntentAt can return null, hence the safe call; when an intent is present,
                // the root one gets FLAG_ACTIVITY_NO_ANIMATION so the switch shows no transition.
                editIntentAt(0)?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivities()
            }
    }

    /**
     * content creates the fragment's Compose view, and NeonTheme wraps Screen so its composables
     * pick up the app theme.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = this@MyListFragment.content {
        NeonTheme {
            Screen()
        }
    }
}
