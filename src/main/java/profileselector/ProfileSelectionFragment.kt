/*
 * Builds a Compose profile-selection screen. ProfileSelectionFragment collects profiles, loading,
 * network and error state from ProfileSelectorViewModel, and shows either a loading screen or
 * ProfilePager, with dialogs on top. ProfilePager draws a header, then the profiles as a
 * horizontal row on phones or a two-column grid on larger screens, then a logo. Its back button,
 * edit toggle and add tile are only active when isLarge is true. Card taps launch coroutines on
 * the pager's remembered scope, either to refresh MyNeonViewModel data and open the loading screen
 * or to open the ProfileEdit screen. The pager's edit-mode flag reaches each ProfilePage through
 * that composable's isLarge parameter.
 */
package profileselector

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil3.compose.AsyncImage
import otherui.LoadingScreen
import otherui.ErrorDialog
import app.error.AppErrorDialog
import app.extensions.isTablet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.mylist.MyNeonViewModel
import nz.co.velvevex.database.ProfileEntity
import resources.R
import app.theme.ColorTokens
import app.theme.getDefaultSpace16
import nz.co.velvevex.otherui.Screen
import app.theme.GradientBrushes
import app.theme.NeonTheme

/** Phones lay profiles out in a row; larger screens in a grid. */
@Composable
private fun isMobile(): Boolean = !isTablet()

/**
 * Screens shorter than this many dp use SMALL_SPACING_DP as the tile-size divisor instead of
 * SCREEN_HEIGHT_DIVISOR.
 */
private const val SMALL_SCREEN_HEIGHT_DP = 700
/**
 * Tile size on short screens uses integer division, so a 699 dp tall screen gives 699 / 10 = 69
 * dp.
 */
private const val SMALL_SPACING_DP = 10
/**
 * Tile size on taller screens, so 700 dp gives 100 dp and 840 dp gives 120 dp; the size jumps from
 * 69 to 100 dp at the threshold.
 */
private const val SCREEN_HEIGHT_DIVISOR = 7
/**
 * The grid's width is the screen width divided by this, so a 900 dp wide screen gives a 600 dp
 * grid with two 300 dp columns.
 */
private const val WIDTH_DIVISOR = 1.5

/**
 * One profile card. Every caller in this file passes the pager's edit-mode flag as isLarge, so
 * here true means editing: card taps are ignored and an edit icon appears instead.
 */
@Composable
fun ProfilePage(
    entity: ProfileEntity?, navController: NavController, coroutineScope: CoroutineScope,
    myNeonViewModel: MyNeonViewModel, isLarge: Boolean, width: Dp,
    navigateToProfileLoadingScreen: (String) -> Unit
) {
    // Wraps the click handler so the Surface gets a no-argument lambda that captures every
    // argument of this call.
    val onClick = {
        onProfilePageClicked(
            isLarge,
            coroutineScope,
            myNeonViewModel,
            entity,
            navController,
            navigateToProfileLoadingScreen
        )
    }
    // The whole card surface is the tap target, not just the avatar.
    Surface(onClick = onClick, color = ColorTokens.cardBackground()) {
        ProfilePageContent(entity, isLarge, coroutineScope, myNeonViewModel, navController, width)
    }
}

/**
 * Outside edit mode, refreshes the screen data and then navigates, in that order, inside one
 * coroutine. Navigation runs only after fetchMyNeonScreenData returns.
 */
private fun onProfilePageClicked(
    isLarge: Boolean,
    coroutineScope: CoroutineScope,
    myNeonViewModel: MyNeonViewModel,
    entity: ProfileEntity?,
    navController: NavController,
    navigateToProfileLoadingScreen: (String) -> Unit
) {
    // In edit mode the click does nothing at all; changes go through the edit icon in
    // ProfilePageContent.
    if (!isLarge) {
        coroutineScope.launch {
            myNeonViewModel.fetchMyNeonScreenData(fromCache = false, force = false)
            // With a null entity the data is still fetched but no navigation happens.
            entity?.let { navigateToProfileLoadingScreen(it.id) }
        }
    }
}

// REUSABLE PROFILE PAGE COMPONENT
@Composable
private fun ProfilePageContent(
    entity: ProfileEntity?,
    isLarge: Boolean,
    coroutineScope: CoroutineScope,
    myNeonViewModel: MyNeonViewModel,
    navController: NavController,
    width: Dp
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A profile with no avatar gets no image and no placeholder, so its card is shorter than
        // the others.
        val avatarEntity = entity?.avatar
        avatarEntity?.let {
            // Phones use a fixed 160 dp avatar; other layouts use the width passed down, which is
            // the pager's height-based tile size.
            AsyncImage(
                model = it.uri,
                contentDescription = "Profile Avatar",
                modifier = Modifier.size(
                    if (isMobile()) 160.dp else width
                ),
                contentScale = ContentScale.Crop
            )
        }
        // Phones get a larger gap between avatar and name than grid layouts.
        Spacer(Modifier.height(if (isMobile()) 16.dp else 10.dp))
        // A null entity shows an empty name. Long names stay on one line and end in an ellipsis.
        Text(
            text = entity?.name ?: "",
            color = ColorTokens.text(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NeonTheme.typography.subtitleBold,
        )

        // Kids icon
        Image(
            painter = painterResource(R.drawable.ic_kids),
            contentDescription = "Kids Icon",
            alpha = if (entity?.isKid == true) 1f else 0f
        )
        // The kids icon above is hidden with zero alpha rather than left out, so each card keeps
        // the same height whether or not the profile is a kid.
        Spacer(Modifier.height(10.dp))
        // The edit icon appears only in edit mode, which is the value this parameter carries from
        // the pager.
        if (isLarge) {
            // Edit icon
            val editIconPainter = painterResource(R.drawable.ic_edit_circled)
            Image(
                painter = editIconPainter,
                contentDescription = "Edit Icon",
                modifier = Modifier
                    .clickable {
                        // The icon has its own click handler, separate from the Surface's card
                        // click.
                        onEditProfileClicked(
                            coroutineScope,
                            myNeonViewModel,
                            navController,
                            entity
                        )
                    }
                    .size(30.dp)
            )
        }

        // Bottom padding so the edit icon, or the space below the kids icon, does not touch the
        // card edge.
        Spacer(Modifier.height(getDefaultSpace16()))
    }
}

/**
 * Opens the edit screen for this profile. A null entity or id becomes an empty string for the
 * ProfileEdit route.
 */
private fun onEditProfileClicked(
    coroutineScope: CoroutineScope,
    myNeonViewModel: MyNeonViewModel,
    navController: NavController,
    entity: ProfileEntity?
) {
    coroutineScope.launch {
        navController.navigate(Screen.ProfileEdit(entity?.id.orEmpty()))
    }
}

/**
 * Lays out the header, the profile tiles and the add tile, and hands every card the same coroutine
 * scope and view model.
 */
@Composable
private fun ProfilePager(
    list: List<ProfileEntity>,
    activity: ComponentActivity,
    navController: NavController,
    myNeonViewModel: MyNeonViewModel,
    profileSelectorViewModel: ProfileSelectorViewModel,
    isLarge: Boolean,
    navigateToProfileLoadingScreen: (String) -> Unit
) {
    // Shared by every card's click handlers. It belongs to this composition, so its coroutines end
    // when the pager leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // While MyNeonViewModel is loading, the edit toggle is hidden and the add tile is not offered.
    val isLoading by myNeonViewModel.isLoading.collectAsStateWithLifecycle()
    // Read once for the header padding and icon size; the tile area below calls isMobile() again.
    val isMobileLayout = isMobile()
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val screenWidth = configuration.screenWidthDp
    // The same Dp value is used for avatar size and add-tile size in non-phone layouts; see the
    // divisor constants for examples.
    val recommendedItemHeight =
        if (screenHeight < SMALL_SCREEN_HEIGHT_DP) (screenHeight / SMALL_SPACING_DP).dp else (screenHeight / SCREEN_HEIGHT_DIVISOR).dp
    // Edit mode switches the header texts and is passed to each card as its isLarge argument.
    val isEditMode by profileSelectorViewModel.editEnabled.collectAsState()
    // The gradient fills the whole screen; the vertical padding differs between phone and larger
    // layouts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = GradientBrushes.linearFade)
            .padding(vertical = if (isMobileLayout) 62.dp else 27.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // Box lets the title sit centred on top of the button row instead of being pushed aside by
        // it.
        Box(
            modifier = Modifier.fillMaxWidth()
        )
        {
            // SpaceBetween pins the back button to the left and the edit text to the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (isMobileLayout) 105.dp else 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Back button is hidden and inactive unless isLarge
                IconButton(
                    onClick = { if (isLarge) activity.finish() },
                    modifier = Modifier.alpha(if (isLarge) 1f else 0f)
                ) {
                    // Icon size follows the layout: 35 dp on phones, 24 dp otherwise.
                    Icon(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = "Back",
                        modifier = Modifier
                            .size(if (isMobileLayout) 35.dp else 24.dp),
                        tint = ColorTokens.icon()
                    )
                }
                // The toggle text is drawn with zero alpha unless not loading and isLarge. It
                // still takes space and receives taps, but the same condition inside the click
                // makes those taps do nothing.
                Text(
                    text = stringResource(if (isEditMode) R.string.edit_done else R.string.edit_profiles),
                    modifier = Modifier
                        .clickable {
                            if (!isLoading && isLarge) {
                                profileSelectorViewModel.toggleEditEnabled()
                            }
                        }
                        .alpha(if (!isLoading && isLarge) 1f else 0f),
                    color = ColorTokens.editAction(),
                    style = NeonTheme.typography.label2
                )
            }
            // Aligned to the Box centre, so the title stays centred whatever widths the back
            // button and toggle have.
            Text(
                text = stringResource(if (isEditMode) R.string.manage_profiles_title else R.string.select_profile_title),
                modifier = Modifier.align(Alignment.Center),
                color = ColorTokens.text(),
                textAlign = TextAlign.Center,
                style = NeonTheme.typography.headline5Medium
            )
        }
        // weight(1f) gives the tiles all the height left between the header and the logo.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.Center
        )
        {
            if (isMobile()) {
                // Phone layout: a horizontally scrolling row, centred when all tiles fit.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
                ) {

                    // Profiles
                    items(list) { profile ->
                        ProfilePage(
                            profile,
                            navController,
                            coroutineScope,
                            myNeonViewModel,
                            isEditMode,
                            recommendedItemHeight,
                            navigateToProfileLoadingScreen
                        )
                    }
                    // Add profile
                    if (!isLoading && list.size < 5 && isLarge) {
                        // The add tile follows the profiles only when not loading, isLarge is
                        // true, and there are fewer than five profiles.
                        item {
                            AddProfilePage(
                                navController,
                                coroutineScope,
                                recommendedItemHeight,
                                myNeonViewModel,
                            )
                        }
                    }
                }

            } else {
                // Two fixed columns with scrolling off, so every tile must fit in the space the
                // weighted Box gives.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.width((screenWidth / WIDTH_DIVISOR).dp),
                    userScrollEnabled = false
                ) {
                    // Same condition the phone row uses for the add tile.
                    val showAddProfile = !isLoading && list.size < 5 && isLarge
                    // True for 1, 3 or 5 profiles.
                    val isOddCount = list.size % 2 == 1
                    // Without an add tile, an odd last profile gets its own centered line
                    items(if (!showAddProfile) list.size - list.size % 2 else list.size) { index ->
                        ProfilePage(
                            list[index],
                            navController,
                            coroutineScope,
                            myNeonViewModel,
                            isEditMode,
                            recommendedItemHeight,
                            navigateToProfileLoadingScreen
                        )
                    }

                    // With 3 profiles and no add tile, the grid holds 2 items, and the third
                    // profile gets this full-width row so it sits centred.
                    if (!showAddProfile && isOddCount) {
                        // Spanning both columns is what centres the lone last profile.
                        item(span = { GridItemSpan(2) })
                        {
                            // The Box centres the card inside the two-column span.
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            )
                            {
                                // list.last() is only reached when the count is odd, so the list
                                // is never empty here.
                                ProfilePage(
                                    list.last(),
                                    navController,
                                    coroutineScope,
                                    myNeonViewModel,
                                    isEditMode,
                                    recommendedItemHeight,
                                    navigateToProfileLoadingScreen
                                )
                            }
                        }
                    }

                    // Add profile
                    if (showAddProfile) {
                        // With an odd count the add tile fills the free half of the last row, for
                        // example 3 profiles plus add in a 2×2 grid. With an even count it takes a
                        // full centred row, for example 4 profiles plus add on three rows.
                        item(span = { GridItemSpan(if (isOddCount) 1 else 2) })
                        {
                            // Centres the add tile in a two-column span; in a one-column span the
                            // Box is the cell's width.
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            ) {
                                AddProfilePage(
                                    navController,
                                    coroutineScope,
                                    recommendedItemHeight,
                                    myNeonViewModel,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Drawn after the weighted tile area, so the logo always sits at the bottom.
        Image(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(82.dp, 32.dp)
        )
    }
}

/**
 * Entry composable: picks loading or content, reacts to profile updates and network changes, and
 * shows the update and error dialogs.
 */
@Composable
fun ProfileSelectionFragment(
    activity: ComponentActivity,
    navController: NavHostController,
    profileSelectorViewModel: ProfileSelectorViewModel? = hiltViewModel<ProfileSelectorViewModel>(),
    myNeonViewModel: MyNeonViewModel? = hiltViewModel<MyNeonViewModel>(),
    navigateToLoginScreen: () -> Unit,
    navigateToProfileLoadingScreen: (String) -> Unit,
    navigateBack: () -> Unit,
    isLarge: Boolean = false
)
{

    // After this `!!`, the parameter is smart-cast to non-null, which is why later uses of
    // profileSelectorViewModel in this function have no `!!`.
    val profiles by profileSelectorViewModel!!.profiles.collectAsStateWithLifecycle()
    val loading by profileSelectorViewModel.loading.collectAsStateWithLifecycle()

    // Seeded from the current list size, or 0 when profiles is still null.
    val lastProfileListSize = remember { mutableIntStateOf(value = profiles?.size ?: 0) }
    // Holds the message of the update dialog; any non-null value means the dialog is showing.
    val profileChangedForEdit = remember { mutableStateOf<String?>(null) }
    val isDialogShown = profileChangedForEdit.value != null

    val context = LocalContext.current
    // Reruns each time profiles emits a new value. The repository flag is cleared right after its
    // message is taken, so one update shows the dialog once, not on each later emission.
    LaunchedEffect(profiles) {
        profiles?.let { value ->
            if (profileSelectorViewModel.singleDataRepository.flag) {
                profileChangedForEdit.value = context.getString(R.string.profileUpdated)
                profileSelectorViewModel.singleDataRepository.flag = false
            }
            lastProfileListSize.value = value.size
        }
    }

    val refreshTrigger by profileSelectorViewModel.networkState.collectAsStateWithLifecycle()
    // Runs on first composition and again whenever networkState emits a new value, refetching
    // account data.
    LaunchedEffect(refreshTrigger) {
        // The intent extra defaults to false, so account data is fetched unless the launching
        // intent sets it to true.
        val skipUserQueries = activity.intent.getBooleanExtra("skip_user_queries", false)
        if (!skipUserQueries) {
            profileSelectorViewModel.fetchAccountData()
        }
    }

    // While loading, only the loading screen is drawn; the pager and the update dialog are not
    // composed.
    if (loading) {
        LoadingScreen(Modifier.fillMaxSize())
    } else {
        Box(
            Modifier
                .fillMaxSize()
                .systemBarsPadding()
        )
        {
            // Blur the profiles while the update dialog is shown
            Column(
                Modifier.graphicsLayer {
                    // The blur is set only while the update dialog is open; otherwise the layer
                    // draws normally.
                    if (isDialogShown) {
                        renderEffect = BlurEffect(20f, 20f)
                    }
                }
            )
            {
                // If profiles is null, the column stays empty.
                profiles?.let { profileList ->
                    ProfilePager(
                        profileList,
                        activity,
                        navController,
                        myNeonViewModel!!,
                        profileSelectorViewModel,
                        isLarge,
                        navigateToProfileLoadingScreen
                    )
                }
            }
            // Both dialog buttons clear the message, which hides the dialog and removes the blur
            // in one state change.
            if (isDialogShown) {
                profileChangedForEdit.value?.let { message ->
                    ErrorDialog(
                        message = message,
                        onPrimaryClick = { profileChangedForEdit.value = null },
                        primaryText = stringResource(R.string.edit_done),
                        onDismiss = { profileChangedForEdit.value = null }
                    )
                }
            }
        }
    }

    // Only the first error in the list is shown.
    val errors by profileSelectorViewModel.errors.collectAsStateWithLifecycle()
    // An entry whose throwable is null shows no dialog.
    val error = errors.firstOrNull()?.throwable

    if (error != null) {
        // On the generic dismiss path the error is reported first, then the screen navigates back.
        AppErrorDialog(
            appError = error,
            genericErrorDismissAction = {
                profileSelectorViewModel.reportError(error)
                navigateBack()
            },
            navigateToLoginScreen = navigateToLoginScreen
        )
    }
}

/**
 * Tile that opens profile creation; it is laid out like ProfilePage so the two line up in the row
 * or grid.
 */
@Composable
fun AddProfilePage(
    navController: NavController,
    coroutineScope: CoroutineScope,
    width: Dp,
    myNeonViewModel: MyNeonViewModel
) {
    val onClick = { onAddProfileClicked(coroutineScope, myNeonViewModel, navController) }
    Surface(onClick = onClick, color = ColorTokens.cardBackground()) {
        AddProfileContent(width)
    }
}

/**
 * Navigates to ProfileEdit with isAdd set, instead of passing a profile id as the edit path does.
 */
private fun onAddProfileClicked(
    coroutineScope: CoroutineScope,
    myNeonViewModel: MyNeonViewModel,
    navController: NavController
) {
    coroutineScope.launch {
        navController.navigate(Screen.ProfileEdit(isAdd = true))
    }
}

@Composable
private fun AddProfileContent(width: Dp) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val isMobileLayout = isMobile()
        // Circular tile behind the add icon
        val tileBrush = object : ShaderBrush() {
            // The radius is half the shorter side, so the gradient fades from translucent white at
            // the centre to transparent at the circle's edge.
            override fun createShader(size: Size): Shader = RadialGradientShader(
                center = size.center,
                radius = size.minDimension / 2,
                colors = listOf(Color(0x33FFFFFF), Color.Transparent)
            )
        }
        // Same sizing rule as the profile avatar, so the add circle matches the avatars in both
        // layouts.
        Box(
            modifier = Modifier
                .size(if (isMobileLayout) 160.dp else width)
                .border(1.dp, Color(0x1AEAFEAE), CircleShape)
                .background(brush = tileBrush, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // A fixed 48 dp icon, whatever size the tile is.
            Icon(
                painter = painterResource(R.drawable.ic_add),
                contentDescription = "Add",
                modifier = Modifier.size(48.dp),
                tint = ColorTokens.text()
            )
        }
        // Same avatar-to-label gap as ProfilePageContent, so the labels line up.
        Spacer(Modifier.height(if (isMobile()) 16.dp else 10.dp))
        // Unlike profile names, this label has a fixed string and no line limit.
        Text(
            text = "Add Profile",
            color = ColorTokens.text(),
            style = NeonTheme.typography.subtitleBold,
        )
    }
}
