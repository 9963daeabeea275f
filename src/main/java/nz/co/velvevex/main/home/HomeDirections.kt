/*
 * Builds NavDirections for the three actions that leave the home destination. Each pairs an action
 * id from AppResources with a Bundle of its arguments. Callers use the companion factories, which
 * expose the private data classes only as NavDirections. The string keys must match the argument
 * names the receiving destinations read.
 */
package nz.co.velvevex.main.home

import android.os.Bundle
import androidx.navigation.NavDirections
import app.hilt.components.AppResources

class HomeDirections
{
    companion object
    {
        // season defaults to 0 when omitted, so actionHomeToDetails("a", "p", "x") yields a bundle
        // with season = 0.
        fun actionHomeToDetails(
            itemId: String,
            itemPath: String,
            productId: String,
            season: Int = 0
        ): NavDirections =
            ActionHomeToDetails(itemId, itemPath, productId, season)

        fun actionNavigationHomeToNavigationCategoryDetails(
            contentItemId: String
        ): NavDirections =
            ActionNavigationHomeToNavigationCategoryDetails(contentItemId)

        fun actionNavigationHomeToNavigationCharacterDetails(
            itemPath: String
        ): NavDirections =
            ActionNavigationHomeToNavigationCharacterDetails(itemPath)
    }

    // As a data class, two instances with the same four fields compare equal.
    private data class ActionHomeToDetails(
        val itemId: String,
        val itemPath: String,
        val productId: String,
        val season: Int = 0,
    ) : NavDirections
    {
        override val actionId: Int = AppResources.IdRes.action_home_to_details

        // A new Bundle is built on every read, so changes to one returned bundle never reach the
        // next.
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("itemId", itemId)
                putString("itemPath", itemPath)
                putString("productId", productId)
                putInt("season", season)
            }
    }

    private data class ActionNavigationHomeToNavigationCategoryDetails(
        val contentItemId: String,
    ) : NavDirections
    {
        // The id comes from AppResources and must name an action defined on the home destination.
        override val actionId: Int = AppResources.IdRes.action_navigation_home_to_navigation_category_details

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("contentItemId", contentItemId)
            }
    }

    private data class ActionNavigationHomeToNavigationCharacterDetails(
        val itemPath: String,
    ) : NavDirections
    {
        override val actionId: Int = AppResources.IdRes.action_navigation_home_to_navigation_character_details

        // Only itemPath is sent, under the key "itemPath".
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("itemPath", itemPath)
            }
    }
}
