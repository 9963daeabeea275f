/*
 * Builds the Compose screen that shows the current profile, a downloads entry and content rails,
 * and sends user actions back to a MyNeonViewModel. myContentScreen collects the view model's
 * flows, reloads data when connectivity changes, and picks one of three bodies: a fixed offline
 * list built by buildLazyColumnContent, a loading indicator, or a LazyColumn of rails. In that
 * last body each DynamicCarousel gets a header from sectionTitle and a LazyRow from
 * carouselContent and buildCarouselRow, and empty rails fall back to noResultView, which shares
 * railNoResultView with the offline placeholders. Over the list it draws the top bar, the first
 * pending error as a dialog and a bottom sheet for the view model's current action, and each way
 * out of the dialog or sheet clears that error or action in the view model.
 */
package app.mylist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.SegmentHelper.ContentCardClickedParams
import androidx.compose.material3.TextButton
import app.cast.CarouselWrapper as DynamicCarousel
import app.error.AppErrorDialog as ErrorDialog
import app.extensions.isTablet
import coil3.compose.AsyncImage
import nz.co.velvevex.database.DownloadEntity
import otherui.ChromeCastButton as CastButton
import otherui.CommonIconButton as AppIconButton
import otherui.LoadingScreen as LoadingIndicator
import otherui.NeonTopAppBar as AppTopBar
import lightbox.graphql.type.DynamicEntityName
import nz.co.velvevex.database.AvatarEntity
import nz.co.velvevex.database.ProfileEntity
import nz.co.velvevex.datamapper.CarouselItem
import nz.co.velvevex.datamapper.ContentItemWrapper
import resources.R
import theme.AppTheme
import theme.CardBackground
import theme.LargeTitleStyle
import theme.SpacingMedium
import theme.SpacingSmall
import theme.SubtitleStyle
import theme.TextPrimary
import theme.TitleStyle

/**
 * Dismissing drops every queued error whose throwable equals this one, so the screen's dialog
 * moves on to the next error, if there is one.
 */
fun reportError(vm: MyNeonViewModel, error: Throwable) {
    vm.removeErrors { it.throwable == error }
}

/**
 * Runs the given retry action, then removes matching errors in the same way as reportError; the
 * screen passes its downloads navigation as onRetry.
 */
fun retryAndReportError(onRetry: () -> Unit, vm: MyNeonViewModel, error: Throwable) {
    // The retry action runs before the error is handed back to the view model.
    onRetry()
    vm.removeErrors { it.throwable == error }
}

/**
 * Draws the avatar as a round, tappable image of the given size; enabled only turns the click on
 * or off and does not change how it looks.
 */
@Composable
fun profileImage(avatar: AvatarEntity, size: Dp, onChoiceSelected: (AvatarEntity) -> Unit, enabled: Boolean = true) {
    // clip comes before background and clickable, so both the fill and the click ripple stay
    // inside the circle.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(if (avatar.uri.isEmpty()) Color(0xFF1A1A1A) else Color.Transparent, CircleShape)
            .clickable(enabled = enabled) { onChoiceSelected(avatar) },
        contentAlignment = Alignment.Center
    ) {
        // Only a non-empty uri is loaded; Crop scales the image to cover the circle and cuts off
        // whatever overflows.
        if (avatar.uri.isNotEmpty()) {
            AsyncImage(
                model = avatar.uri,
                contentDescription = "Profile Avatar",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Shows the avatar above the name and an arrow; the avatar and the name row both call onClick, and
 * enabled turns off both clicks at once.
 */
@Composable
fun profileSection(entity: ProfileEntity?, expanded: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null entity or avatar skips the image, while the spacer below still takes 16dp;
        // expanded picks 160dp over 110dp.
        entity?.avatar?.let { avatar -> profileImage(avatar, if (expanded) 160.dp else 110.dp, { onClick() }, enabled) }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(enabled = enabled) { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null entity shows an empty name, so the row then holds only the arrow icon.
            Text(
                text = entity?.name ?: "",
                color = TextPrimary,
                style = if (expanded) LargeTitleStyle else TitleStyle
            )
            Spacer(modifier = Modifier.width(SpacingSmall))
            Icon(
                painter = painterResource(R.drawable.ic_profile_arrow),
                contentDescription = "Back",
                modifier = Modifier.size(23.dp),
                tint = TextPrimary
            )
        }
    }
}

/**
 * Draws a rail's header with text chosen from the entity name; a My List rail with items also gets
 * a See All button wired to onClick.
 */
@Composable
fun sectionTitle(carousel: DynamicCarousel, expanded: Boolean, onClick: () -> Unit) {
    val title = when (carousel.entityName) {
        DynamicEntityName.MY_CONTINUE_WATCHING -> "Continue Watching"
        DynamicEntityName.MY_LIST -> "My List"
        DynamicEntityName.MY_RENTALS -> "My Rentals"
        else -> ""
    }
    // An empty continue-watching rail shows no header at all
    if (carousel.items.isEmpty() && carousel.entityName == DynamicEntityName.MY_CONTINUE_WATCHING) return
    // Any other entity name maps to an empty title, which draws nothing, so rails of other types
    // appear without a header.
    if (title.isNotEmpty()) {
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.horizontal_padding),
                top = if (expanded) 48.dp else 32.dp,
                end = dimensionResource(R.dimen.horizontal_padding),
                bottom = 13.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.wrapContentWidth(),
                color = TextPrimary,
                style = if (expanded) AppTheme.typography.headlineSmall else TitleStyle
            )
            // The weighted spacer takes the leftover width and pushes the button to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // An empty My List rail gets no See All button, which includes the offline
            // placeholders built with emptyList.
            if (carousel.entityName == DynamicEntityName.MY_LIST && carousel.items.isNotEmpty()) {
                TextButton(
                    onClick = onClick,
                    modifier = Modifier.wrapContentWidth(),
                    contentPadding = PaddingValues(SpacingMedium, 10.dp)
                ) {
                    Text(text = "See All")
                }
            }
        }
    }
}

/**
 * Places the action icons on the app bar with no title or navigation icon; the screen passes its
 * connectivity state as expanded.
 */
@Composable
fun topSection(expanded: Boolean, onBack: () -> Unit) {
    AppTopBar(
        title = {},
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        navigationIcon = {},
        actions = { topSectionContent(onBack, expanded) }
    )
}

@Composable
fun topSectionContent(onBack: () -> Unit, expanded: Boolean) {
    // The button is always shown but responds to onBack only when expanded is true.
    AppIconButton(
        modifier = Modifier.size(dimensionResource(R.dimen.top_bar_icon_size)),
        onClick = onBack,
        painter = painterResource(R.drawable.ic_top_bar_action),
        enabled = expanded
    )
    // The cast button and its spacer are added only when expanded, so with false the action area
    // holds just the disabled icon.
    if (expanded) {
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.top_bar_icon_spacing)))
        CastButton(modifier = Modifier.size(dimensionResource(R.dimen.top_bar_icon_size)), enabled = true)
    }
}

/**
 * Shows the same empty-state card as noResultView with the offline wording, inset by the
 * horizontal screen padding on both sides.
 */
@Composable
fun noInternetView(name: DynamicEntityName?, expanded: Boolean, modifier: Modifier) {
    noResultView(name, expanded, modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_padding)), false)
}

/**
 * Picks the icon and text from the entity name and the connection flag; for example, MY_RENTALS
 * with isInternetAvailable false takes the rentals icon and the two offline string resources.
 */
@Composable
fun noResultView(name: DynamicEntityName?, expanded: Boolean, modifier: Modifier, isInternetAvailable: Boolean = true) {
    // Any other name, including null or continue watching, reaches the else branch and returns
    // without drawing anything.
    val (icon, title, subtitle) = when {
        name == DynamicEntityName.MY_LIST && isInternetAvailable -> Triple(R.drawable.ic_my_list_empty, "You have nothing here yet!", "Explore more content and add your My List to easily find them here.")
        name == DynamicEntityName.MY_LIST && !isInternetAvailable -> Triple(R.drawable.ic_my_list_empty, "Access My List by going online", "Please connect to the internet to see your saved Movies and TV Shows.")
        name == DynamicEntityName.MY_RENTALS && isInternetAvailable -> Triple(R.drawable.ic_rentals_empty, "You have no current movie rentals.", "Access your rentals anytime. Browse, rent, and find your purchased rentals here.")
        name == DynamicEntityName.MY_RENTALS && !isInternetAvailable -> Triple(R.drawable.ic_rentals_empty, stringResource(R.string.my_rentals_offline_title), stringResource(R.string.my_rentals_offline_message))
        else -> return
    }
    railNoResultView(modifier, expanded, icon, title, subtitle)
}

/**
 * Draws a rounded card with a centred icon, title and subtitle; expanded picks the larger text
 * styles.
 */
@Composable
fun railNoResultView(modifier: Modifier = Modifier, expanded: Boolean, icon: Int, title: String, subtitle: String) {
    // Tablets get taller top and bottom insets, 40dp and 72dp, against 18dp and 46dp on phones;
    // the sides stay 24dp.
    val contentPadding = if (isTablet()) {
        PaddingValues(24.dp, 40.dp, 24.dp, 72.dp)
    } else {
        PaddingValues(24.dp, 18.dp, 24.dp, 46.dp)
    }
    // Padding comes after background, so the card colour runs under the insets and the contents
    // sit inside them.
    Column(
        modifier = modifier
            .background(CardBackground, RoundedCornerShape(8.dp))
            .padding(contentPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "Icon",
            modifier = Modifier.size(26.dp),
            tint = TextPrimary
        )
        Text(
            text = title,
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth().wrapContentHeight(),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = if (expanded) AppTheme.typography.headlineSmall else AppTheme.typography.bodyMedium
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 6.dp).fillMaxWidth().wrapContentHeight(),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = if (expanded) SubtitleStyle else AppTheme.typography.bodyMedium
        )
    }
}

/**
 * Fills the offline list with the profile and downloads items, then fixed My List and My Rentals
 * placeholders that show the offline message in place of rails.
 */
fun LazyListScope.buildLazyColumnContent(
    onProfileClicked: () -> Unit,
    entity: State<ProfileEntity?>,
    isLoggedIn: State<Boolean>,
    onDownloadsClicked: () -> Unit,
    downloadState: State<DownloadEntity?>,
    downloadCount: State<Int>,
    onMyListClick: () -> Unit
) {
    // isLoggedIn is used as the enabled flag. The screen passes its connectivity state, which is
    // false whenever this list is shown, so profile clicks are off.
    item(key = "ProfileSection", contentType = "ProfileSection") {
        Column {
            profileSection(entity.value, isTablet(), isLoggedIn.value, onProfileClicked)
        }
    }
    // fillParentMaxWidth sizes the column to the list's viewport width, which needs the
    // LazyItemScope that item provides.
    item(key = "DownloadSection", contentType = "DownloadSection") {
        Column(modifier = Modifier.fillParentMaxWidth()) {
            Spacer(modifier = Modifier.height(32.dp))
            DownloadSection(
                Modifier.fillParentMaxWidth(),
                isTablet(),
                downloadState.value,
                downloadCount.value,
                onDownloadsClicked
            )
        }
    }
    // These keys reuse the DynamicEntityName values, so each placeholder keeps a stable identity
    // apart from the string-keyed items above.
    item(key = DynamicEntityName.MY_LIST, contentType = DynamicEntityName.MY_LIST) {
        Column {
            // The placeholder rail has no items, so sectionTitle draws the My List header without
            // See All and the offline card follows it.
            val placeholder = DynamicCarousel("My List Placeholder", "", "", DynamicEntityName.MY_LIST, emptyList())
            sectionTitle(placeholder, isTablet(), onMyListClick)
            noInternetView(placeholder.entityName, isTablet(), Modifier.fillParentMaxWidth())
        }
    }
    item(key = DynamicEntityName.MY_RENTALS, contentType = DynamicEntityName.MY_RENTALS) {
        Column {
            val placeholder = DynamicCarousel("My Rentals Placeholder", "", "", DynamicEntityName.MY_RENTALS, emptyList())
            // Passing onMyListClick here has no visible effect because the My Rentals header never
            // shows See All.
            sectionTitle(placeholder, isTablet(), onMyListClick)
            noInternetView(placeholder.entityName, isTablet(), Modifier.fillParentMaxWidth())
        }
    }
}

/**
 * Lays out one rail horizontally, spacing cards by dimens and insetting them by the horizontal
 * screen padding.
 */
@Composable
fun carouselContent(
    titleTextSize: Int,
    title: String,
    vm: MyNeonViewModel,
    carousel: DynamicCarousel,
    isTablet: Boolean,
    dimens: Dp,
    onRefresh: (ContentItemWrapper) -> Unit,
    onProfileClicked: (String, Boolean) -> Unit,
    currentFocus: (CarouselItem, ContentCardClickedParams?) -> Unit
) {
    val listState = rememberLazyListState()
    // Jump back to the first item whenever the rail's items change
    LaunchedEffect(carousel.items) {
        listState.scrollToItem(0)
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        state = listState,
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.horizontal_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimens)
    ) {
        // Arguments go by position: currentFocus fills buildCarouselRow's onRefresh slot and
        // onRefresh fills its onSelected slot, and from there each reaches CarouselCard in that
        // order.
        buildCarouselRow(carousel, isTablet, title, titleTextSize, vm, onProfileClicked, currentFocus, onRefresh)
    }
}

/**
 * Adds the cards of one rail to a LazyRow, or a single empty-state item when the rail has no
 * cards.
 */
fun LazyListScope.buildCarouselRow(
    carousel: DynamicCarousel,
    isTablet: Boolean,
    title: String,
    titleTextSize: Int,
    vm: MyNeonViewModel,
    onProfileClicked: (String, Boolean) -> Unit,
    onRefresh: (CarouselItem, ContentCardClickedParams?) -> Unit,
    onSelected: (ContentItemWrapper) -> Unit
) {
    // An empty rail still takes one item so the row shows a full-width empty-state card; for
    // continue watching, noResultView draws nothing there.
    if (carousel.items.isEmpty()) {
        item { emptyCarouselItem(carousel, isTablet) }
    } else {
        // Cards are keyed by item id, so ids must be unique within a rail, because Compose rejects
        // a repeated key in one lazy list. The index is passed on so each card knows its position.
        itemsIndexed(carousel.items, key = { _, item -> item.id }) { index, item ->
            CarouselCard(item, index, carousel, title, titleTextSize, vm, onProfileClicked, onRefresh, onSelected)
        }
    }
}

@Composable
fun LazyItemScope.emptyCarouselItem(carousel: DynamicCarousel, isTablet: Boolean) {
    // fillParentMaxWidth gives the card the LazyRow's viewport width, so it fills the rail instead
    // of shrinking to its text.
    noResultView(carousel.entityName, isTablet, Modifier.fillParentMaxWidth())
}

/**
 * contentVm and vm are both MyNeonViewModel. Here vm drives loading, profile, errors and actions,
 * while contentVm goes to the cards and the bottom sheet.
 */
@Composable
fun myContentScreen(
    contentVm: MyNeonViewModel,
    vm: MyNeonViewModel,
    onSelected: (ContentItemWrapper) -> Unit,
    onProfileClick: () -> Unit,
    onBack: () -> Unit,
    onMyListClick: () -> Unit,
    onPlay: (String, Boolean) -> Unit,
    onGoToDownloads: () -> Unit,
    onErrorBack: () -> Unit
) {
    val isTablet = isTablet()
    // Connectivity is kept as a State object instead of being delegated, so it can be handed to
    // buildLazyColumnContent as is.
    val isConnected = vm.networkState.collectAsStateWithLifecycle()
    // Any change to connectivity cancels a load still running here and starts a new one. Initial
    // composition also triggers a load.
    LaunchedEffect(isConnected.value) {
        vm.fetchMyNeonScreenData(isConnected.value, true)
    }
    val profile = vm.currentProfile.collectAsStateWithLifecycle()
    val carouselTitle by vm.screenPath.collectAsStateWithLifecycle()
    val downloadState = vm.lastDownload.collectAsStateWithLifecycle()
    val downloadCount = vm.downloadItemCount.collectAsStateWithLifecycle()

    // Children of the Box draw in order, so the top bar, error dialog and bottom sheet added after
    // the list sit on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        val isLoading by vm.isLoading.collectAsStateWithLifecycle()
        // Being offline takes priority over loading, so the fixed offline list shows even while a
        // fetch is running.
        if (!isConnected.value) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = if (isTablet()) 171.dp else 141.dp,
                    bottom = dimensionResource(R.dimen.list_bottom_padding)
                )
            ) {
                buildLazyColumnContent(
                    onProfileClick,
                    profile,
                    isConnected,
                    onGoToDownloads,
                    downloadState,
                    downloadCount,
                    onMyListClick
                )
            }
        } else if (isLoading) {
            // While loading, the indicator replaces the whole list, including the profile and
            // downloads rows.
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        } else {
            // Rails are collected only in this branch, so the flow is not observed while offline
            // or loading.
            val carousels by vm.myNeonRails.collectAsStateWithLifecycle()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = if (isTablet) 171.dp else 141.dp,
                    bottom = dimensionResource(R.dimen.list_bottom_padding)
                )
            ) {
                // These are the same profile and downloads items as in the offline list, but
                // enabled follows connectivity, which is true in this branch.
                item(key = "ProfileSection", contentType = "ProfileSection") {
                    Column {
                        profileSection(profile.value, isTablet, isConnected.value, onProfileClick)
                    }
                }
                item(key = "DownloadSection", contentType = "DownloadSection") {
                    Column(modifier = Modifier.fillParentMaxWidth().wrapContentHeight().padding(top = 32.dp)) {
                        DownloadSection(
                            Modifier.fillMaxWidth().wrapContentHeight(),
                            isTablet,
                            downloadState.value,
                            downloadCount.value,
                            onGoToDownloads
                        )
                    }
                }
                // Rails have no key, so items are tracked by position; an entry that is not a
                // DynamicCarousel gives an empty item.
                itemsIndexed(carousels) { index, section ->
                    if (section is DynamicCarousel) {
                        sectionTitle(section, isTablet, onMyListClick)
                        // The rail's index fills the titleTextSize parameter and onPlay fills
                        // onProfileClicked; card selections for the bottom sheet go to
                        // vm.showAction.
                        carouselContent(
                            index,
                            carouselTitle,
                            contentVm,
                            section,
                            isTablet,
                            SpacingSmall,
                            onSelected,
                            onPlay,
                            { item, state -> vm.showAction(item, state) }
                        )
                    }
                }
            }
        }
        // The top bar is drawn in every branch; passing connectivity as expanded disables its icon
        // button and hides the cast button while offline.
        topSection(isConnected.value, onBack)

        val errors by vm.errors.collectAsStateWithLifecycle()
        // Only the first error is shown at a time. Both dismiss and retry hand that same throwable
        // back to the view model.
        errors.firstOrNull()?.throwable?.let { error ->
            ErrorDialog(
                appError = error,
                genericErrorDismissAction = { reportError(vm, error) },
                navigateToLoginScreen = onErrorBack,
                onRetry = { retryAndReportError(onGoToDownloads, vm, error) }
            )
        }

        // A non-null action opens the bottom sheet for its carousel item, and each sheet callback
        // clears the action so the sheet closes.
        val selection by vm.actions.collectAsStateWithLifecycle()
        selection?.let { selected ->
            val item = selected.carouselItem
            // An item with no content wrapper shows no sheet; the return leaves myContentScreen,
            // and since this block comes last nothing else is skipped.
            val wrapper = item.contentItem ?: return
            ContinueWatchingBottomSheet(
                wrapper,
                selected.contentCardClickedParams,
                item.header,
                contentVm,
                vm::clearAction,
                {
                    // Opening the item's details, playing it and removing it from continue
                    // watching each clear the action after the call.
                    onSelected(wrapper)
                    vm.clearAction()
                },
                {
                    onPlay(item.id, true)
                    vm.clearAction()
                },
                {
                    vm.removeFromContinueWatching(item.id)
                    vm.clearAction()
                }
            )
        }
    }
}

// The rail's sub-type under the name these sections read it by.
private val DynamicCarousel.entityName get() = subType
