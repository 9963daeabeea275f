/*
 * Builds navigation actions that lead to the details screen, one from category details and one
 * from home. Each companion factory only constructs the matching data class; navigation then reads
 * its actionId and arguments. Both action classes take the same four values and write them into a
 * fresh Bundle under the keys itemId, itemPath, productId and season. They differ only in the
 * action id they report.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.hilt.components.AppResources

class CategoryNavDirections {
    companion object Companion {
        /**
         * season defaults to 0 when the caller omits it, and the data class repeats that default.
         */
        fun categoryDetailsToDetails(
            itemId: String,
            itemPath: String,
            productId: String,
            season: Int = 0
        ): NavDirections = ActionCategoryDetailsToDetails(itemId, itemPath, productId, season)

        fun homeToDetails(
            itemId: String,
            itemPath: String,
            productId: String,
            season: Int = 0
        ): NavDirections = ActionHomeToDetails(itemId, itemPath, productId, season)
    }

    data class ActionCategoryDetailsToDetails(
        val itemId: String,
        val itemPath: String,
        val productId: String,
        val season: Int = 0
    ) : NavDirections {
        override val actionId: Int = AppResources.IdRes.action_categoryDetails_to_details

        /**
         * The getter builds a new Bundle on every read, so changing a returned Bundle does not
         * affect this object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("itemId", this.itemId)
                result.putString("itemPath", this.itemPath)
                result.putString("productId", this.productId)
                result.putInt("season", this.season)
                return result
            }

    }

    data class ActionHomeToDetails(
        val itemId: String,
        val itemPath: String,
        val productId: String,
        val season: Int = 0,
    ) : NavDirections {
        override val actionId: Int = AppResources.IdRes.action_home_to_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("itemId", this.itemId)
                result.putString("itemPath", this.itemPath)
                result.putString("productId", this.productId)
                result.putInt("season", this.season)
                return result
            }
    }
}
