/*
 * Hosts a Compose bottom navigation bar inside a classic Android view, with profile, messages and
 * home items that drive a NavController. Callers pass in a NavController and an optional avatar
 * URL. Both are held in Compose state, so setting them recomposes the bar. Visibility changes are
 * captured as state too, and anything other than VISIBLE draws only a spacer the height of the
 * system navigation bar. Tapping an item navigates with single-top, restore-state and pop-to-start
 * options. An item counts as selected when its id appears in the current destination's hierarchy.
 */
package nz.co.velvevex.otherui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.compose.currentBackStackEntryAsState
import coil3.compose.AsyncImage
import resources.R
import app.extensions.isTablet
import theme.AppTheme
import theme.AvatarPlaceholderColor
import theme.AvatarSize
import theme.InactiveColor
import theme.PhonePadding
import theme.TabletPadding
import app.theme.heading1

/**
 * AbstractComposeView renders whatever Content() emits, so all drawing and state reads happen
 * there.
 */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts at 0, the value of View.VISIBLE, so the bar is shown until setVisibility is called
     * with something else.
     */
    private val visibility = mutableIntStateOf(0)
    /**
     * Stays null until setupWithNavController is called; while null, no item is selected and
     * clicks do nothing.
     */
    private val navController = mutableStateOf<NavController?>(null)
    /**
     * A null URL leaves AsyncImage with no model, so it shows the fallback drawable instead of
     * loading.
     */
    private val avatarUrl = mutableStateOf<String?>(null)

    fun setAvatarUrl(url: String?) {
        avatarUrl.value = url
    }

    // Any state other than VISIBLE keeps only the space of the bottom system insets.
    override fun setVisibility(visibility: Int) {
        // The value only goes into Compose state and is not passed to super, so the view itself
        // stays laid out and Content() chooses what to draw.
        this.visibility.intValue = visibility
    }

    /**
     * Lets this view navigate with [navController] and follow its current destination.
     */
    fun setupWithNavController(navController: NavController) {
        this.navController.value = navController
    }

    /**
     * Does nothing when no controller has been set. The pop-up target is not inclusive and saves
     * state, so everything above the start destination is popped and stored for a later restore.
     * For example, with start → profile → detail on the stack, tapping messages pops back to
     * start, saves profile's stack and then pushes messages.
     */
    fun navigateToDestination(@IdRes itemId: Int) {
        val navController = this.navController.value ?: return
        navController.navigate(
            itemId,
            null,
            NavOptions.Builder()
                // Avoid multiple copies of the same destination when
                // reselecting the same item
                .setLaunchSingleTop(true)
                // Restore state when reselecting a previously selected item
                .setRestoreState(true)
                // Pop up to the start destination of the graph to
                // avoid building up a large stack of destinations
                // on the back stack as users select items
                .setPopUpTo(navController.graph.findStartDestination().id, false, true)
                .build()
        )
    }

    /**
     * Reports this class's name to accessibility services instead of the inherited compose view
     * class name.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return BottomNavigationView::class.java.name
    }

    @Composable
    override fun Content() {
        AppTheme {
            // The comparison is exact, so INVISIBLE and GONE both fall back to the inset spacer;
            // reading the state here recomposes on every setVisibility call.
            if (visibility.intValue == android.view.View.VISIBLE) navigationBar() else bottomWindowInsets()
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun bottomWindowInsets() {
        // The height tracks the navigation-bar inset, so content above keeps clear of the system
        // bar even when the bar is hidden.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun navigationBar() {
        NavigationBar(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            containerColor = Color.Black,
            contentColor = Color.Unspecified
        ) {
            // Observing the back stack recomposes the bar whenever the current destination changes.
            val navController = this@BottomNavigationView.navController.value
            // With no controller, the destination is null and every item renders unselected.
            val currentDestination = navController?.currentBackStackEntryAsState()?.value?.destination

            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Items are laid out left to right as profile, messages, home, and the Row centres
                // them.
                navigationBarItem(
                    currentDestination,
                    R.id.profile,
                    { Icon(painter = painterResource(R.drawable.ic_profile), contentDescription = null) },
                    stringResource(R.string.profile_text)
                )
                navigationBarItem(
                    currentDestination,
                    R.id.messages,
                    { Icon(painter = painterResource(R.drawable.ic_messages), contentDescription = null) },
                    stringResource(R.string.messages_text)
                )
                navigationBarItem(
                    currentDestination,
                    R.id.home,
                    {
                        // The home item uses the avatar as its icon, clipped to a circle; the
                        // placeholder colour shows while the image loads.
                        AsyncImage(
                            model = avatarUrl.value,
                            contentDescription = stringResource(R.string.home_text),
                            modifier = Modifier.size(AvatarSize).clip(CircleShape),
                            placeholder = ColorPainter(AvatarPlaceholderColor),
                            fallback = painterResource(R.drawable.avatar_placeholder),
                            contentScale = ContentScale.Crop
                        )
                    },
                    stringResource(R.string.home_text)
                )
            }
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun navigationBarItem(
        currentDestination: NavDestination?,
        @IdRes itemId: Int,
        icon: @Composable () -> Unit,
        name: String
    ) {
        // The width cap is 80dp plus half the padding, so a padding of 16dp would give each item
        // at most 88dp.
        val padding = if (isTablet()) TabletPadding else PhonePadding
        Row(
            modifier = Modifier.widthIn(max = 80.dp + padding / 2),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hierarchy holds the destination and its parent graphs, so an item is also
            // selected when its id belongs to a graph that encloses the current screen; "== true"
            // turns a null destination into false.
            val selected = currentDestination?.hierarchy?.any {
                it.id == itemId
            } == true
            // The indicator is transparent, so selection shows only as white against InactiveColor
            // for the icon and label.
            NavigationBarItem(
                selected = selected,
                onClick = { navigateToDestination(itemId) },
                icon = icon,
                label = {
                    Text(
                        text = name,
                        textAlign = TextAlign.Center,
                        style = heading1
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = Color.White,
                    selectedTextColor = Color.White,
                    indicatorColor = Color.Transparent,
                    unselectedIconColor = InactiveColor,
                    unselectedTextColor = InactiveColor
                )
            )
        }
    }
}
