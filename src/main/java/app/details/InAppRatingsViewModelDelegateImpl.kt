/*
 * Holds a content item's user rating and a dialog flag as state flows, loading the rating from the
 * network and saving user changes through the profile repository. showRating must run first to
 * supply the scope and handler; submit then records the item id and launches a fetch. Fetches and
 * updates both write the rating state, and an update cancels any running fetch so a late response
 * cannot replace the user's choice.
 */
package app.details

import com.apollographql.apollo.exception.ApolloGraphQLException
import app.brivenia.NetworkManager
import app.di2.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lightbox.graphql.type.UserRatingScale

class InAppRatingsViewModelDelegateImpl @Inject constructor(
    private val networkManager: NetworkManager,
    private val profileRepository: ProfileRepository
) : InAppRatingsViewModelDelegate {
    private val tag = javaClass.simpleName

    private var contentItemId: String? = null

    /**
     * Set only by showRating, so submit or updateContentItemRating called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sliceScope: CoroutineScope
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    /**
     * Each new update cancels the previous one, so only the latest choice keeps being saved.
     */
    private var ratingJob: Job? = null
    private var syncJob: Deferred<Unit>? = null

    /**
     * Stays UNKNOWN__ until a fetch or update writes a value.
     */
    private val ratingState = MutableStateFlow(UserRatingScale.UNKNOWN__)
    private val ratingFlow: StateFlow<UserRatingScale> = ratingState.asStateFlow()
    override fun observeRatingScale(): StateFlow<UserRatingScale> = ratingFlow

    private val busyState = MutableStateFlow(false)
    private val busyFlow: StateFlow<Boolean> = busyState.asStateFlow()
    override fun observeRatingEnabled(): StateFlow<Boolean> = busyFlow

    // User Ratings
    // ---------------------------------------------------------------------------------------------

    override fun InAppRatingsViewModelDelegate.submit(contentItemId: String) {
        this@InAppRatingsViewModelDelegateImpl.contentItemId = contentItemId
        // The item's current rating is fetched once its id is known (showRating has set the scope).
        sliceScope.launch(exceptionHandler) { syncUserRating() }
    }

    override fun hideInAppRatingsDialog() {
        busyState.value = false
    }

    override fun showInAppRatingsDialog() {
        busyState.value = true
    }

    override suspend fun InAppRatingsViewModelDelegate.syncUserRating() {
        // Without a submitted id there is nothing to fetch, so this returns quietly.
        val id = this@InAppRatingsViewModelDelegateImpl.contentItemId ?: return

        syncJob?.cancel()

        try {
            coroutineScope {
                val deferred = async {
                    try {
                        val response = networkManager.getUserRating(id)
                        val rating =
                            response.userRating?.ratingValue ?: UserRatingScale.UNRATED
                        ratingState.update { rating }
                    } catch (e: ApolloGraphQLException) {
                        val code = e.error.extensions?.get("code")?.toString()
                        // INVALID_INPUT errors are ignored, every other error propagates
                        when (code) {
                            "INVALID_INPUT" -> Unit

                            else -> throw e
                        }
                    } finally {
                        // Cleared only if no newer fetch has replaced the reference, so a
                        // finishing old fetch cannot drop the handle of its successor.
                        if (syncJob === coroutineContext[Job]) syncJob = null
                    }
                }
                // Stored before awaiting so a later fetch or updateContentItemRating can cancel
                // this one.
                syncJob = deferred
                // Rethrows non-ignored failures, which then reach the launching coroutine's
                // handler.
                deferred.await()
            }
        } catch (_: CancellationException) {
            // The sync was cancelled by a newer sync or a rating update
        }
    }

    override fun InAppRatingsViewModelDelegate.showRating(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        sliceScope = scope
        exceptionHandler = handler
    }

    override fun updateContentItemRating(rating: UserRatingScale) {
        val contentItemId = contentItemId ?: return
        ratingJob?.cancel()
        ratingJob = sliceScope.launch(exceptionHandler) {
            // Stops a pending fetch before the new rating is written.
            syncJob?.cancel()
            // Written before the repository call, so observers see the choice at once.
            ratingState.update { rating }
            try {
                profileRepository.updateContentItemRating(contentItemId, rating)
            } finally {
                if (ratingJob === coroutineContext[Job]) ratingJob = null
            }
        }
    }
}
