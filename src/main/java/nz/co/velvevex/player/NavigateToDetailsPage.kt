/*
 * Wraps the activity's details-page navigation as a function object, so it fits any
 * (ContentItemWrapper) -> Unit callback.
 */
package nz.co.velvevex.player

import nz.co.velvevex.datamapper.ContentItemWrapper

class NavigateToDetailsPage(private val activity: PlayerActivity) :
    (ContentItemWrapper) -> Unit {
    fun navigate(item: ContentItemWrapper) {
        activity.navigateToDetailsPage(item)
    }

    /**
     * Invoking the object and calling navigate do the same thing.
     */
    override fun invoke(item: ContentItemWrapper) {
        navigate(item)
    }
}
