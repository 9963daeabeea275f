package nz.co.velvevex.main.search

import analytics.SegmentHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.extensions.AppLogger
import app.extensions.toDetails
import app.navigation.CategoryDetailScreen
import app.navigation.CategoryDetailsViewModel
import app.navigation.CategoryNavDirections
import app.navigation.HiltCategoryDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.details.DetailsFragmentArgs
import theme.AppTheme

/**
 * A category: its rail of sibling categories, the grid with its sort option, and the details page
 * of a grid item on click. The view model reads the category id from the "contentItemId" argument.
 */
@AndroidEntryPoint
class CategoryDetailFragment : HiltCategoryDetailFragment() {

    @Inject
    lateinit var segmentHelper: SegmentHelper

    private val viewModel: CategoryDetailsViewModel by viewModels()

    private val tag = CategoryDetailFragment::class.java.simpleName

    private fun navigateToContent(item: ContentItemWrapper) {
        try {
            if (item is ContentItemWrapper.Screen) {
                // Another category replaces this one's content in place.
                viewModel.setContentItemId(item.data.id)
                return
            }
            val args = DetailsFragmentArgs.toDetails(item)
            findNavController().navigate(
                CategoryNavDirections.categoryDetailsToDetails(args.itemId, args.itemPath, args.productId, args.season)
            )
        } catch (e: Exception) {
            AppLogger.INSTANCE.errorWithCause(tag, null, e)
        }
    }

    // Opens this destination afresh in place of itself, so a new view model fetches the category
    // again.
    private fun reload() {
        val navController = findNavController()
        val destination = navController.currentDestination?.id ?: return
        navController.navigate(destination, arguments, navOptions { popUpTo(destination) { inclusive = true } })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                CategoryDetailScreen(
                    segmentHelper = segmentHelper,
                    viewModel = viewModel,
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onContentClick = ::navigateToContent,
                    onSearchClick = ::reload,
                    onSortClick = ::navigateToHomeAndFinish
                )
            }
        }
    }
}
