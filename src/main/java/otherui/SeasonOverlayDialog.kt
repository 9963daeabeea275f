/*
 * Full-screen Compose overlays for profile and search settings: a deleted-profile notice that
 * dismisses itself, and several list pickers. Each public picker supplies a row renderer to one of
 * three shared dialogs: SelectionDialog for strings, KidsTypeSelectionDialog for age groups and
 * SearchSelectionDialog for sort options. Those dialogs own the LazyColumn, its scroll state and a
 * DismissButton, while SeasonSelectionDialog builds its own list. Every row, when clicked, calls
 * the selection callback first and then the dismiss callback. Each dialog scrolls to the current
 * selection in a LaunchedEffect keyed on it, so the list scrolls again only when that key changes.
 */
package otherui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.cast.ratingToLevel
import app.extensions.isTablet
import app.theme.ColorTokens
import app.theme.label
import app.theme.typography
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.type.AgeGroupIds
import nz.co.velvevex.datamapper.SeasonComponentWrapper

/**
 * Shows a centred icon above the message, then calls onDismiss once the timed sequence ends: 500
 * ms in, 2000 ms held, 500 ms out, about three seconds with no tap. A tap anywhere on the
 * full-screen box calls onDismiss sooner.
 */
@Composable
fun ProfileDeletedOverlay(
    message: String,
    onDismiss: () -> Unit,
) {

    // Alpha value animated while the overlay is shown
    val alpha = remember { Animatable(0f) }

    // Animate in, hold for two seconds, animate out, then dismiss
    LaunchedEffect(Unit) {

        alpha.animateTo(
            1f, animationSpec = tween(
                durationMillis = 500,
            )
        )

        delay(2000)

        alpha.animateTo(
            0f, animationSpec = tween(
                durationMillis = 500,
            )
        )

        // This runs only after the fade-out finishes. If the overlay leaves composition first, the
        // effect's coroutine is cancelled and this call never happens.
        onDismiss()

    }

    // The box fills the screen, so its click and tap handlers cover the whole display, not just
    // the small centred column.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                onDismiss()
            }
            .pointerInput(Unit) {
                // Taps reaching this handler are consumed here and dismiss the overlay.
                detectTapGestures(onTap = { onDismiss() })
            }
    ) {


        Column (

            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.clip(RoundedCornerShape(8.dp))
        ){


            // The icon has a fixed 45 dp size and uses the highlight colour token as its tint.
            Icon(

                painter = painterResource(R.drawable.ic_deleted),
                modifier = Modifier.size(45.dp),
                contentDescription = "Deleted",
                tint = ColorTokens.highlight
            )


            Spacer(Modifier.height(20.dp))

            Text(
                text = message,
                style = typography.body1Regular,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )


        }

    }



}

/**
 * Age-group picker. It hands the nullable option list to KidsTypeSelectionDialog and draws each
 * row as a rating icon followed by a label. The row whose id equals selectedChoice gets the
 * highlight colour and label style, and the other rows use the secondary colour. A click reports
 * that entry's id rather than the entry itself.
 */
@Composable
fun ProfileOverlayKidsTypeSelectionDialog(
    options: List<SplashConfigQuery.AgeGroup>?,
    selectedChoice: AgeGroupIds,
    onChoiceSelected: (AgeGroupIds) -> Unit,
    onDismissRequest: () -> Unit,
) {

    KidsTypeSelectionDialog(
        options = options,
        selectedChoice = selectedChoice,
        onDismissRequest = onDismissRequest,
        lazyListContent = { index, ratingTriple ->

            // This is the actual item in the dialog

            Row(

                modifier = Modifier
                    .padding(vertical = 36.dp)
                    .wrapContentHeight()
                    .clickable {

                        onChoiceSelected(ratingTriple.id)
                        onDismissRequest() // Dismiss the dialog when an option is selected

                    },
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically

            ) {

                // The icon model comes from ratingToLevel applied to the raw value of the entry's
                // maxRating. A null maxRating passes null through.
                AsyncImage(
                    model = ratingToLevel(ratingTriple.maxRating?.rawValue),
                    contentDescription = stringResource(R.string.rating_icon),
                    modifier = Modifier.size(24.dp)
                )

                // The label is read back from options by index instead of from the item. The index
                // comes from itemsIndexed over that same list, so it points at this entry, and the
                // empty-string fallback applies only if the lookup returns null.
                Text(
                    options?.getOrNull(index)?.label ?: "",
                    color = if (ratingTriple.id == selectedChoice) ColorTokens.highlight else ColorTokens.textSecondary,
                    style = if (ratingTriple.id == selectedChoice) label else typography.subtitleRegular,
                    modifier = Modifier.wrapContentHeight(),
                )

            }

        }

    )

}

/**
 * Rating picker over two parallel lists. ratingList supplies the value that is reported on click
 * and the icon. labelList supplies the text shown at the same index, so a shorter labelList leaves
 * the extra rows with an empty label. Matching against selectedChoice ignores case: a
 * selectedChoice of "x" highlights the row for "X".
 */
@Composable
fun ProfileOverlayRatingSelectionDialog(
    ratingList: List<String>,
    labelList: List<String>,
    selectedChoice: String,
    onChoiceSelected: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {

    SelectionDialog(
        list = ratingList,
        selectedChoice = selectedChoice,
        onDismissRequest = onDismissRequest,
        lazyListContent = { index, rating ->

            // This is the actual item in the dialog

            Row(

                modifier = Modifier
                    .padding(vertical = 36.dp)
                    .wrapContentHeight()
                    .clickable {

                        onChoiceSelected(rating)
                        onDismissRequest() // Dismiss the dialog when an option is selected

                    },
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically

            ) {

                AsyncImage(
                    model = ratingToLevel(rating),
                    contentDescription = stringResource(R.string.rating_icon),
                    modifier = Modifier.size(24.dp)
                )

                Text(
                    labelList.getOrNull(index) ?: "",
                    color = if (rating.equals(selectedChoice, true)) ColorTokens.highlight else ColorTokens.textSecondary,
                    style = if (rating.equals(selectedChoice, true)) label else typography.subtitleRegular,
                    modifier = Modifier.wrapContentHeight()

                )

            }

        }

    )

}

/**
 * Plain text picker. Each string is shown as it is and is highlighted when it equals
 * selectedChoice, ignoring case. Because clickable is applied before padding, the 36 dp vertical
 * padding is part of each row's touch target.
 */
@Composable
fun ProfileOverlaySelectionDialog(
    list: List<String>,
    selectedChoice: String,
    onChoiceSelected: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {

    SelectionDialog(
        list = list,
        selectedChoice = selectedChoice,
        onDismissRequest = onDismissRequest,
        lazyListContent = { _, item ->

            // This is the actual item in the dialog

            Text(

                modifier = Modifier
                    .clickable {

                        onChoiceSelected(item)
                        onDismissRequest() // Dismiss the dialog when an option is selected

                    }
                    .padding(vertical = 36.dp),
                text = item,
                color = if (item.equals(selectedChoice, true)) ColorTokens.highlight else ColorTokens.textSecondary,
                style = if (item.equals(selectedChoice, true)) label else typography.subtitleRegular,

            )

        }

    )

}

/**
 * Sort-option picker. A null options list becomes an empty list, which leaves only the dismiss
 * button on screen. Rows are compared with == against selectedOption, so highlighting relies on
 * SortBy equality, and a null selectedOption highlights nothing.
 */
@Composable
fun SearchCategoryOverlaySelectionDialog(
    options: List<GridFields.SortBy>?,
    selectedOption: GridFields.SortBy?,
    onChoiceSelected: (GridFields.SortBy) -> Unit,
    onDismissRequest: () -> Unit,
) {

    SearchSelectionDialog(

        list = options ?: emptyList(),
        selectedOption = selectedOption,
        onDismissRequest = onDismissRequest,
        lazyListContent = { _, item ->

            // This is the actual item in the dialog

            Text(
                modifier = Modifier
                    .clickable {
                        onChoiceSelected(item)
                        onDismissRequest() // Dismiss the dialog when an option is selected
                    }
                    .padding(vertical = 36.dp),
                text = item.label,
                color = if (item == selectedOption) ColorTokens.highlight else ColorTokens.textSecondary,
                style = if (item == selectedOption) label else typography.subtitleRegular,
            )

        }

    )

}

/**
 * A dimmed full-screen overlay with a scrolling list of sort options above a dismiss button.
 * Unlike SelectionDialog, a tap on the backdrop outside the rows calls onDismissRequest through
 * the outer clickable. The list sits inside 124 dp vertical and 16 dp horizontal padding.
 * weight(1f) gives it only the height left after the spacer and button, so the button stays on
 * screen however long the list is.
 */
@Composable
fun SearchSelectionDialog(


    list: List<GridFields.SortBy>,
    selectedOption: GridFields.SortBy?,
    onDismissRequest: () -> Unit,
    lazyListContent: @Composable (index: Int, item: GridFields.SortBy) -> Unit,

) {

    val lazyListState = rememberLazyListState()
    // Keyed on selectedOption only: a new selection scrolls again, but a new list with the same
    // selection does not. The list holds no nulls, so a null selection finds no match, the index
    // is -1 and nothing scrolls.
    LaunchedEffect(selectedOption) {

        val index = list.indexOfFirst { option ->

            option == selectedOption

        }

        if (index >= 0) {
            // The selected row scrolls to the top of the viewport, for example index 5 brings the
            // sixth row up, unless too few rows follow it for that.
            lazyListState.animateScrollToItem(index)
        }

    }

    Box(
        Modifier
            .fillMaxSize()
            .background(ColorTokens.overlayBackground)
            .clickable(onClick = onDismissRequest),
        contentAlignment = Alignment.Center
    ) {


        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 124.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            LazyColumn(
                Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The caller's renderer receives each item with its position and handles the click
                // and highlighting itself.
                itemsIndexed(list) { index, item ->
                    lazyListContent(index, item)
                }

            }

            Spacer(Modifier.height(16.dp))

            DismissButton(16.dp, onDismissRequest)

        }


    }

}

/**
 * Same layout and scroll-to-selection as SearchSelectionDialog, but for strings, and the match
 * ignores case: "Abc" scrolls to an entry "abc". When several entries match, indexOfFirst picks
 * the earliest one.
 */
@Composable
fun SelectionDialog(

    list: List<String>,
    selectedChoice: String,
    onDismissRequest: () -> Unit,
    lazyListContent: @Composable (index: Int, item: String) -> Unit,

    ) {

    val lazyListState = rememberLazyListState()
    LaunchedEffect(selectedChoice) {

        val index = list.indexOfFirst { option ->

            option.equals(selectedChoice, true)

        }

        if (index >= 0) {
            lazyListState.animateScrollToItem(index)
        }

    }




    Box(
        Modifier
            .fillMaxSize()
            .background(ColorTokens.overlayBackground)
            .pointerInput(Unit) {
                // The empty tap handler takes backdrop taps without acting on them, so tapping
                // outside the rows does not close the dialog. Only a row or the dismiss button
                // closes it.
                detectTapGestures(onTap = { })
            },
        contentAlignment = Alignment.Center
    ) {


        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 124.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            LazyColumn(
                Modifier.weight(1f).wrapContentHeight(),
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                itemsIndexed(list) { index, item ->
                    lazyListContent(index, item)
                }

            }

            Spacer(Modifier.height(16.dp))

            DismissButton(16.dp, onDismissRequest)

        }


    }

}

/**
 * Same layout for age groups, with entries matched by id. A null options list shows an empty list
 * and skips the scroll. A tap on the backdrop outside the rows calls onDismissRequest.
 */
@Composable
fun KidsTypeSelectionDialog(

    options: List<SplashConfigQuery.AgeGroup>?,
    selectedChoice: AgeGroupIds,
    onDismissRequest: () -> Unit,
    lazyListContent: @Composable (index: Int, item: SplashConfigQuery.AgeGroup) -> Unit,

) {


    val lazyListState = rememberLazyListState()
    // Keyed on both the selection and the options, so the scroll runs again when the options
    // arrive or change. For example, going from null to a loaded list jumps straight to the
    // selected age group.
    LaunchedEffect(selectedChoice, options) {

        if (options != null) {

            val index = options.indexOfFirst { option ->

                option.id == selectedChoice

            }
            if (index >= 0) {
                lazyListState.animateScrollToItem(index)
            }

        }

    }


    Box(
        Modifier
            .fillMaxSize()
            .background(ColorTokens.overlayBackground)
            .clickable(onClick = onDismissRequest)
            .pointerInput(Unit) {
                detectTapGestures(onTap = { onDismissRequest() })
            },
        contentAlignment = Alignment.Center
    ) {

        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 124.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            LazyColumn(
                Modifier.weight(1f).wrapContentHeight(),
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // With null options nothing is emitted here, so only the spacer and the dismiss
                // button remain.
                options?.let { list ->

                    itemsIndexed(list) { index, item ->
                        lazyListContent(index, item)
                    }

                }

            }

            Spacer(Modifier.height(16.dp))

            DismissButton(16.dp, onDismissRequest)

        }


    }

}

/**
 * The selection is matched by seasonNumber, not by identity, so a different wrapper with the
 * same number still counts as selected. A null selectedSeason highlights no row and skips the
 * scroll.
 */
@Composable
fun SeasonSelectionDialog(
    selectedSeason: SeasonComponentWrapper?,
    seasons: List<SeasonComponentWrapper>,
    onSeasonSelected: (SeasonComponentWrapper) -> Unit,
    onDismiss: () -> Unit,
) {

    // The backdrop's empty tap handler takes taps outside the season rows and the dismiss button
    // without closing the dialog.
    Box(
        Modifier
            .fillMaxSize()
            .background(ColorTokens.overlayBackground)
            .pointerInput(Unit) {
                detectTapGestures(onTap = { })
            }
    ) {

        val lazyListState = rememberLazyListState()

        // Keyed only on selectedSeason, so a new seasons list with the same selection does not
        // scroll again. If two seasons share a number, the first one is used.
        LaunchedEffect(selectedSeason) {

            val index = seasons.indexOfFirst { option ->
                selectedSeason != null && selectedSeason.seasonNumber == option.seasonNumber
            }

            if (index >= 0) {
                lazyListState.animateScrollToItem(index)
            }

        }

        // Holds the list area in the centre, with 130 dp of vertical padding on tablets and 125 dp
        // elsewhere. Unlike the shared dialogs, the list has no weight and the dismiss button
        // lives in a separate box.
        Box(
            Modifier
                .align(Alignment.Center)
                .padding(vertical = if (isTablet()) 130.dp else 125.dp)
        ) {

            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Each season gets its own item call in list order, and none has a key, so rows
                // are tracked by position. The row text is built from seasonNumber in code rather
                // than from a string resource.
                seasons.forEach { season ->

                    item {

                        // This is the actual item in the dialog

                        Text(
                            text = "Season ${season.seasonNumber}",
                            modifier = Modifier
                                .clickable {
                                    onSeasonSelected(season)
                                    onDismiss() // Dismiss the dialog when an option is selected
                                }
                                .padding(vertical = 36.dp),
                            color = if (selectedSeason != null && selectedSeason.seasonNumber == season.seasonNumber) ColorTokens.highlight else ColorTokens.textSecondary,
                            style = if (selectedSeason != null && selectedSeason.seasonNumber == season.seasonNumber) label else typography.subtitleRegular
                        )

                    }

                }

            }

        }

        // The dismiss button is anchored to the bottom edge with 73 dp of padding, independent of
        // the list's height.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 73.dp)
        ) {

            DismissButton(16.dp, onDismiss)

        }


    }

}
