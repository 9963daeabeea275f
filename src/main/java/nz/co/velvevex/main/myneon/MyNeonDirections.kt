/*
 * Builds NavDirections for leaving the My Neon area. There are three directions without arguments,
 * to its home, search and channels destinations. One details direction carries an item's
 * identifiers and season in a Bundle. It follows the same shape as MyListDirections and differs in
 * the action ids.
 */
package nz.co.velvevex.main.myneon

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navigation.R

class MyNeonDirections {

    companion object {

        /**
         * Each of these three wraps a fixed action id with no arguments.
         */
        fun actionToMyNeonHome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_myNeonHome)

        fun actionToMyNeonSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_to_myNeonSearch)

        fun actionToMyNeonChannels(): NavDirections = ActionOnlyNavDirections(R.id.action_to_myNeonChannels)

        /**
         * season defaults to 0 when the caller gives none, and the value is passed through
         * unchanged into ActionMyNeonToDetails.
         */
        fun createActionToDetails(
            itemId: String,
            itemPath: String,
            productId: String,
            season: Int = 0
        ): NavDirections {
            return ActionMyNeonToDetails(itemId, itemPath, productId, season)
        }
    }

    private data class ActionMyNeonToDetails(
        val itemId: String,
        val itemPath: String,
        val productId: String,
        val season: Int = 0
    ) : NavDirections {

        override val actionId: Int = R.id.action_myNeon_to_details

        override val arguments: Bundle
            get() {
                // Built anew on every read; the keys must match the names the details destination
                // expects, and season is stored as an Int rather than a String.
                val args = Bundle()
                args.putString("itemId", itemId)
                args.putString("itemPath", itemPath)
                args.putString("productId", productId)
                args.putInt("season", season)
                return args
            }
    }
}
