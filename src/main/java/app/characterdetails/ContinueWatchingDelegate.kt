package app.characterdetails

import analytics.SegmentHelper.ContentCardClickedParams
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import nz.co.velvevex.datamapper.CarouselItem

/**
 * Allows a slice to delegate to his father for some actions
 */
interface ContinueWatchingDelegate {
    /**
     * Index count of continue watching to show on the home screen
     */
    val indexFlow: StateFlow<Int>

    /**
     * Continue watching actions flow, to show or modify its state
     */
    val actions: StateFlow<ContinueWatchingAction?>

    /**
     * Send a new continue watching action to display
     * @param carouselItem item selected for some action
     * @param contentCardClickedParams params for some analytics tracking
     */
    fun showAction(carouselItem: CarouselItem, contentCardClickedParams: ContentCardClickedParams?)

    /**
     * Delete the item from continue watching
     * @param contentItemId the id of the item to delete
     */
    fun removeFromContinueWatching(contentItemId: String)

    /**
     * Reset the state after action was done
     */
    fun clearAction()

    /**
     * Used to attach the component in the Composable layer.
     * @receiver equals to the component itself
     * @param scope component's scope
     * @param handler component's exception handler
     */
    fun ContinueWatchingDelegate.attach(scope: CoroutineScope, handler: CoroutineExceptionHandler)

    /**
     * StateFlow skips values equal to its current one, so showing an equal action twice without
     * clearAction in between does not notify collectors again.
     */
    data class ContinueWatchingAction(val carouselItem: CarouselItem, val contentCardClickedParams: ContentCardClickedParams?)
}
