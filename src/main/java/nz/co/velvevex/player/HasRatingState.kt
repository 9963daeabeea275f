/*
 * True only while seeking and the rating is anything but UNKNOWN__, so UNRATED still counts as
 * having a rating.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import lightbox.graphql.type.UserRatingScale

internal class HasRatingState(
    private val seekingState: State<Boolean>,
    private val ratingState: State<UserRatingScale>
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return seekingState.value && ratingState.value != UserRatingScale.UNKNOWN__
    }
}
