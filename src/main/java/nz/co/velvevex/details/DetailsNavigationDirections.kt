/*
 * Builds navigation requests that leave the details screen: one opens details again for another
 * item, and one opens category details. Each data class pairs a fixed action id from
 * AppResources.IdRes with an argument Bundle that is rebuilt on every read of arguments. The
 * companion functions are the entry points and return these objects as NavDirections.
 */
package nz.co.velvevex.details

import android.os.Bundle
import androidx.navigation.NavDirections
import app.hilt.components.AppResources

class DetailsNavigationDirections private constructor() {
    data class ActionDetailsToDetails(
        val itemId: String,
        val itemPath: String,
        val productId: String,
        val season: Int = 0
    ) : NavDirections {
        /**
         * The action id is the same for every instance and does not depend on the arguments.
         */
        override val actionId: Int = AppResources.IdRes.actionDetailsToDetails

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Keys and types here match what DetailsFragmentArgs.fromBundle reads. Season is
                // always written, so a default of 0 arrives as an explicit value.
                result.putString("itemId", this.itemId)
                result.putString("itemPath", this.itemPath)
                result.putString("productId", this.productId)
                result.putInt("season", this.season)
                return result
            }
    }

    data class ActionNavigationDetailsToNavigationCategoryDetails(
        val contentItemId: String
    ) : NavDirections {
        override val actionId: Int = AppResources.IdRes.actionNavigationDetailsToNavigationCategoryDetails

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("contentItemId", this.contentItemId)
                return result
            }
    }

    companion object {
        fun toDetailsAction(
            itemId: String,
            itemPath: String,
            productId: String,
            season: Int = 0
        ): NavDirections = ActionDetailsToDetails(itemId, itemPath, productId, season)

        /**
         * Category details receives only contentItemId.
         */
        fun toCategoryDetailsAction(contentItemId: String): NavDirections =
            ActionNavigationDetailsToNavigationCategoryDetails(contentItemId)
    }
}
