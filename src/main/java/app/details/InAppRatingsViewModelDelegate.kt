/*
 * Declares the in-app rating contract a view model delegates to: StateFlows for whether the rating
 * dialog shows and for the current scale, plus calls that show, hide, sync, submit and update
 * ratings.
 */
package app.details

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import lightbox.graphql.type.UserRatingScale

import kotlinx.coroutines.flow.StateFlow

interface InAppRatingsViewModelDelegate {
  fun observeRatingEnabled(): StateFlow<Boolean>

  fun observeRatingScale(): StateFlow<UserRatingScale>

  /**
   * As a member extension, this can only be called where a delegate is in scope as the receiver,
   * for example inside with(delegate).
   */
  suspend fun InAppRatingsViewModelDelegate.syncUserRating()

  fun showInAppRatingsDialog()

  fun InAppRatingsViewModelDelegate.submit(contentItemId: String)

  /**
   * Takes the scope and error handler to use for this call.
   */
  fun InAppRatingsViewModelDelegate.showRating(scope: CoroutineScope, handler: CoroutineExceptionHandler)

  fun updateContentItemRating(rating: UserRatingScale)

  fun hideInAppRatingsDialog()

}
