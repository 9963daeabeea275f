package nz.co.velvevex.main

import androidx.lifecycle.viewModelScope
import errors.handleError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.extensions.AppLogger
import nz.co.velvevex.datamapper.ContentItemWrapper
import nz.co.velvevex.datamapper.Rating

class DeepLinkLoadingViewModel : BaseViewModel<DeepLinkState>() {

    fun loadContentItem(contentId: String?, pageId: String) {
        viewModelScope.launch {
            try {
                // A null contentId skips the network call, so contentItem and its rating are both
                // null then.
                val contentItem = contentId?.let { networkManager.getContentItem(it).contentItem?.let { item -> ContentItemWrapper.create(item) } }
                val contentItemRating: Rating? = when (contentItem) {
                    is ContentItemWrapper.Title -> contentItem.data.rating
                    is ContentItemWrapper.Series -> contentItem.data.rating
                    else -> null
                }
                // The rating check also runs when no content item could be loaded
                if (isRatingAllowed(contentItemRating)) {
                    // contentItem may be null here.
                    state.update { DeepLinkState.ContentLoaded(pageId, contentItem) }
                } else if (hasDeeplinkUri()) {
                    // A disallowed rating falls back to the pending deep link, or to Idle when
                    // there is none.
                    state.update { DeepLinkState.DeepLinkOpen(deeplinkUri) }
                } else {
                    state.update { DeepLinkState.Idle() }
                }
            } catch (e: Exception) {
                // Any failure, including the network call, is logged and handled without updating
                // state.
                AppLogger.error(logTag, e)
                handleError(this, e)
            }
        }
    }
}
