/*
 * Describes the navigation actions that lead from the search screen to two destinations. Each
 * action carries a resource action id and, when its arguments are read, packs its constructor
 * values into a Bundle under fixed string keys. The companion functions only build these data
 * classes and hand them back typed as NavDirections.
 */
package nz.co.velvevex.main.search

import android.os.Bundle
import androidx.navigation.NavDirections
import app.hilt.components.AppResources

class SearchDirections {
    data class ActionSearchToDetails(
        val itemId: String,
        val itemPath: String,
        val productId: String,
        val season: Int = 0,
    ) : NavDirections {
        override val actionId = AppResources.IdRes.actionSearchToDetails

        /**
         * A new Bundle is built on each read, so changes to a returned Bundle do not carry over to
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("itemId", itemId)
                result.putString("itemPath", itemPath)
                result.putString("productId", productId)
                // season is always written, even at its default, so the destination gets 0 when
                // the caller passes none.
                result.putInt("season", season)
                return result
            }
    }

    data class ActionSearchToCategoryDetails(
        val contentItemId: String,
    ) : NavDirections {
        override val actionId = AppResources.IdRes.actionSearchToCategoryDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("contentItemId", contentItemId)
                return result
            }
    }

    companion object {
        fun toDetails(
            itemId: String,
            itemPath: String,
            productId: String,
            season: Int = 0,
        ): NavDirections = ActionSearchToDetails(
            itemId,
            itemPath,
            productId,
            season,
        )

        fun toCategoryDetails(
            contentItemId: String,
        ): NavDirections = ActionSearchToCategoryDetails(
            contentItemId,
        )
    }
}
