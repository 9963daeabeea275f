/*
 * Renders the character details page by collecting the view model's flows and stacking a
 * transparent top bar over the scrolling carousel content. Until the view model publishes a UI
 * state, a full-screen loading indicator is shown instead of the carousel. Clicks on cards and
 * titles go to caller callbacks, while my-list toggles go straight to the view model. The first
 * queued error with a cause is shown as a dialog until it is dismissed.
 */
package app.characterdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.AppErrorDialog
import app.theme.GradientBrushes
import analytics.SegmentHelper
import nz.co.velvevex.datamapper.ContentItemWrapper
import otherui.ChromeCastButton
import otherui.CommonIconButton
import otherui.LoadingScreen
import otherui.NeonTopAppBar
import otherui.getIconSecondaryButtonColors
import otherui.neonTopAppBarColors
import resources.R

@Composable
fun CharacterDetailsScreen(
    segmentHelper: SegmentHelper,
    viewModel: CharacterDetailsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onCarouselItemClick: (ContentItemWrapper) -> Unit,
    onTitleAction: (String, Boolean) -> Unit,
    onDismissError: () -> Unit,
    onRetry: () -> Unit
) {
    val listState = rememberLazyListState()
    // A null state means no data has been published yet, so the when below shows the loading
    // screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isInMyList by viewModel.networkState.collectAsStateWithLifecycle()
    // These are kept as State objects rather than delegated values, so CarouselContent receives
    // the State and does the reads itself.
    val observeKeys = viewModel.observeKeys().collectAsStateWithLifecycle()
    val observeTags = viewModel.observeTags().collectAsStateWithLifecycle()

    // Children of a Box are drawn in order, so the top bar declared after the content is drawn
    // over the carousel's top edge.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (val state: CharacterDetailsUiState? = uiState) {
            null -> {
                LoadingScreen(modifier = Modifier.fillMaxSize())
            }

            else -> {
                // The state's path may be null, and orEmpty turns it into a non-null channel id.
                CarouselContent(
                    channelId = state.path.orEmpty(),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.carousel_content_padding)),
                    carouselItems = state.carouselItems,
                    bannerIndex = state.bannerIndex,
                    banner = state.banner,
                    carouselListState = listState,
                    onClickContentCard = onCarouselItemClick,
                    onItemSelected = onTitleAction,
                    downloadList = observeKeys,
                    itemStates = observeTags,
                    segmentHelper = segmentHelper,
                    onMyListIconClicked = viewModel::toggleToMyList,
                    onSortOptionSelected = { _, _ -> }
                )
            }
        }

        // The transparent bar colour plus the vignette gradient let the carousel show through
        // under the back and cast buttons.
        NeonTopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(brush = GradientBrushes.vignette),
            navigationIcon = {
                ProvideAppContent(onBackClick)
            },
            actions = {
                CharacterDetailsTopBar(isInMyList)
            },
            colors = TopAppBarDefaults.neonTopAppBarColors(Color.Transparent)
        )
    }

    // Error Dialog
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    // Only the head of the error list is shown; once its throwable is removed, the next entry
    // becomes the head on recomposition.
    val currentError = errors.firstOrNull()
    // If the first entry has a null throwable, no dialog is shown.
    currentError?.throwable?.let { cause ->
        AppErrorDialog(
            appError = cause,
            genericErrorDismissAction = { viewModel.removeErrors { it.throwable == cause } },
            onRetry = onRetry,
            navigateToLoginScreen = onDismissError
        )
    }
}

@Composable
fun ProvideAppContent(
    onBackClick: () -> Unit
) {
    // Lets the back button keep its own size instead of the minimum touch target
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified
    ) {
        CharacterDetailsBackButton(onBackClick)
    }
}

@Composable
fun CharacterDetailsBackButton(onBackClick: () -> Unit) {
    // The button takes its size from a dimension resource, and the icon fills that whole area.
    CommonIconButton(
        modifier = Modifier.size(dimensionResource(id = R.dimen.back_button_size)),
        onClick = onBackClick,
        painter = painterResource(id = R.drawable.ic_back),
        iconModifier = Modifier.fillMaxSize(),
        colors = getIconSecondaryButtonColors()
    )
}

@Composable
fun CharacterDetailsTopBar(isInMyList: Boolean) {
    // When the flag is false, the actions slot stays empty.
    if (isInMyList) {
        ChromeCastButton(
            modifier = Modifier.size(dimensionResource(id = R.dimen.cast_button_size)),
            enabled = true
        )
    }
}
