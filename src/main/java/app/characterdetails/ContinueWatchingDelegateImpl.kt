/*
 * Holds the pending continue-watching action in a state flow and forwards item removal to the
 * profile repository. showAction and clearAction set and reset that state synchronously.
 * removeFromContinueWatching instead launches work on the scope and exception handler that attach
 * stores, so attach must run before any removal.
 */
package app.characterdetails

import analytics.SegmentHelper.ContentCardClickedParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.CarouselItem
import app.di2.ProfileRepository
import app.characterdetails.ContinueWatchingDelegate.ContinueWatchingAction

/**
 * Implementation of [ContinueWatchingDelegate]
 */
class ContinueWatchingDelegateImpl @Inject constructor(
    private val profileRepository: ProfileRepository,
) : ContinueWatchingDelegate {

    private val tag = ContinueWatchingDelegateImpl::class.java.simpleName

    override val indexFlow = profileRepository.getContinueWatchingCount()

    /**
     * Null means no action is pending, and clearAction puts it back to null.
     */
    private val actionState = MutableStateFlow<ContinueWatchingAction?>(null)

    override val actions = actionState.asStateFlow()

    private lateinit var sliceScope: CoroutineScope
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    override fun showAction(carouselItem: CarouselItem, contentCardClickedParams: ContentCardClickedParams?) {
        actionState.update { ContinueWatchingAction(carouselItem, contentCardClickedParams) }
    }

    override fun removeFromContinueWatching(contentItemId: String) {
        // Both sliceScope and exceptionHandler are lateinit, so this line throws
        // UninitializedPropertyAccessException if attach has not yet been called.
        sliceScope.launch(exceptionHandler) {
            profileRepository.removeFromContinueWatching(contentItemId)
        }
    }

    override fun clearAction() {
        actionState.update { null }
    }

    override fun ContinueWatchingDelegate.attach(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
    ) {
        sliceScope = scope
        exceptionHandler = handler
    }
}
