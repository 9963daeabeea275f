/*
 * Describes a navigation action from character details to a details screen, carrying item id, item
 * path, product id and season. The factory builds it, so callers get a NavDirections with season 0
 * unless they pass one.
 */
package app.characterdetails

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.hilt.components.AppResources

class CharacterDetailsDirections {
    data class ActionCharacterDetailsToDetails(
        val itemId: String,
        val itemPath: String,
        val productId: String,
        val season: Int = 0,
    ) : NavDirections {
        override val actionId: Int = AppResources.IdRes.action_character_details_to_details

        /**
         * A new Bundle is built on each read; its keys are the names the receiving side looks up,
         * so they must not drift apart from the property names.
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

    companion object CharacterDetailsDirectionsFactory {
        @CheckResult
        fun actionToDetails(
            itemId: String,
            itemPath: String,
            productId: String,
            season: Int = 0,
        ): NavDirections {
            return ActionCharacterDetailsToDetails(
                itemId = itemId,
                itemPath = itemPath,
                productId = productId,
                season = season,
            )
        }
    }
}
