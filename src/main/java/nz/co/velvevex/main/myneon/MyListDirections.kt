/*
 * Builds NavDirections for leaving the my-list screen. One direction carries no arguments, and the
 * other packs an item's identifiers and season into a Bundle for the details action.
 */
package nz.co.velvevex.main.myneon

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navigation.R

class MyListDirections {

    companion object {

        /**
         * Returns a fixed direction with no arguments that uses the action_myList_to_myDownloads
         * id; MyListFragment uses it for its downloads navigation.
         */
        fun actionToMyList(): NavDirections = ActionOnlyNavDirections(R.id.action_myList_to_myDownloads)

        fun createActionToDetails(
            itemId: String,
            itemPath: String,
            productId: String,
            season: Int = 0
        ): NavDirections {
            return ActionMyListToDetails(itemId, itemPath, productId, season)
        }
    }

    private data class ActionMyListToDetails(
        val itemId: String,
        val itemPath: String,
        val productId: String,
        val season: Int = 0
    ) : NavDirections {

        override val actionId: Int = R.id.action_myList_to_details

        /**
         * A new Bundle is built on every read from the immutable fields, and the string keys must
         * match the argument names the details destination reads; for example, season 0 is stored
         * as the Int 0 under "season".
         */
        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putString("itemId", itemId)
                args.putString("itemPath", itemPath)
                args.putString("productId", productId)
                args.putInt("season", season)
                return args
            }
    }
}
