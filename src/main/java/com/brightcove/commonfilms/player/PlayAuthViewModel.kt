/*
 * Gets playback authorization for a content item. It first loads the item's details through
 * GraphQLStore and picks a child item, then asks PlayAuthStore for a play-auth and publishes the
 * result through LiveData. A normal result goes to playAuthResponse and into PlayAuthSingleData
 * with a timestamp. A first-watch result goes to onFirstWatchResponse, and a failure goes to
 * onPlayError once retries run out. Both stages share one retryCount, so their failures draw on
 * the same budget. The cue-point lookup is separate and hands the skip-intro times to a callback.
 */
package com.brightcove.commonfilms.player

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.brightcove.commonfilms.cast.IntroCuePointsCallback
import com.brightcove.commonfilms.data.model.ApiError
import com.brightcove.commonfilms.data.model.Item
import com.brightcove.commonfilms.network.DataListener
import com.brightcove.commonfilms.network.GraphQLStore
import com.brightcove.commonfilms.network.PlayAuthStore
import lightbox.graphql.CuePointsQuery
import lightbox.graphql.PlayAuthMutation

class PlayAuthViewModel(application: Application) : AndroidViewModel(application) {
    val playAuthResponse = MutableLiveData<PlayAuthResponse>()
    val onFirstWatchResponse = MutableLiveData<PlayAuthResponse>()
    val onPlayError = MutableLiveData<PlayAuthError?>()
    private var contentItemRequest: Any? = null
    /**
     * The count is decremented before the > 0 check, so the default of 1 reports the first failure
     * with no retry, and a value of 3 allows two retries. Nothing here resets it between calls.
     */
    var retryCount = 1


    data class PlayAuthResponse(val playAuth: PlayAuthMutation.PlayAuth, val item: Item, val seriesItem: Item?, val isFirstWatch: Boolean)

    data class PlayAuthError(val code: String, val error: String)

    fun getContentItemDetails(item: Item) {
        val dataListener: DataListener = object : DataListener {
            override fun onItemsChanged(items: List<Item>) {
                // The list must not be empty, because first() throws on an empty list.
                val contentItem = items.first() // this is the contentItem that includes items list
                var seriesItem: Item? = selectPlayableItem(contentItem)
                if (contentItem.contentItemId == null) { // no object from API
                    // even if we have failure in this article we can move on with original
                    // item and request the playauth for the playback
                    requestPlayAuth(item, seriesItem)
                } else { // we have object from new API, use it
                    requestPlayAuth(contentItem, seriesItem)
                }
            }

            // When there are no results, no LiveData is set, so observers get no signal.
            override fun onNoResults() {

            }

            override fun onError(error: ApiError?) {
                // This uses the same counter as the play-auth retries in requestPlayAuth.
                retryCount--
                if (retryCount > 0) {
                    getContentItemDetails(item)
                } else {
                    // no retries left, report the error
                    val message = error?.displayMessage
                    // If the error has no display message, observers get a PlayAuthError with
                    // an empty message.
                    onPlayError.value = PlayAuthError("", message ?: "")
                }

            }
        }
        val context = getAppContext()
        contentItemRequest = GraphQLStore(context, dataListener).getContentItem(item.contentItemId)
    }

    /**
     * Returns null for a movie that is a trailer or when items is null. Otherwise it returns the
     * first child, if there is one. For example, three episodes give the first episode, and an
     * empty list gives sizeSeries 0 and null.
     */
    private fun selectPlayableItem(contentItem: Item): Item? {
        var seriesItem: Item? = null
        val sizeSeries = contentItem.items?.count() ?: 0
        if (
                ((contentItem.isMovie && contentItem.isTrailer) || contentItem.items == null)
        ) {
                seriesItem = null
        } else if (sizeSeries > 0) {
            seriesItem = contentItem.items?.first()
        }
        return seriesItem
    }

    private fun getAppContext(): Context {
        return contextProvider.value
    }

    /**
     * The context is resolved on the first getAppContext call and then cached.
     */
    private val contextProvider: Lazy<Context> = lazy { application.baseContext }

    fun requestPlayAuth(item: Item, seriesItem: Item?) {

        // The listener callbacks are posted to the main thread, which is where LiveData.value may
        // be assigned.
        val hander = Handler(Looper.getMainLooper())

        PlayAuthStore.requestPlayAuth(hander,
                item.contentItemId ?: "",
                object : PlayAuthStore.PlayAuthCompleteListener {

                    override fun onComplete(playAuth: PlayAuthMutation.PlayAuth) {
                        // The response and its timestamp are kept in the shared PlayAuthSingleData
                        // as well as posted to observers.
                        PlayAuthSingleData.getInstance()?.playAuthData = PlayAuthResponse(playAuth, item, seriesItem, false)
                        PlayAuthSingleData.getInstance()?.playAuthTimeStamp = System.currentTimeMillis()
                        playAuthResponse.value = PlayAuthResponse(playAuth, item, seriesItem, false)
                    }

                    override fun onError(code: String, error: String) {
                        retryCount--
                        if (retryCount > 0) {
                            // The retry reuses the same item and seriesItem.
                            requestPlayAuth(item, seriesItem)
                        } else {
                            onPlayError.value = PlayAuthError(code,error)
                        }
                    }

                    override fun onFirstWatch(playAuth: PlayAuthMutation.PlayAuth) {
                        // A first watch is stored with isFirstWatch true, but unlike onComplete it
                        // does not update playAuthTimeStamp.
                        PlayAuthSingleData.getInstance()?.playAuthData = PlayAuthResponse(playAuth, item, seriesItem, true)
                        onFirstWatchResponse.value = PlayAuthResponse(playAuth, item, seriesItem, true)
                    }
                }
        )
    }

    fun requestPlayAuthCuePoints(item : Item, myCallback : IntroCuePointsCallback) {
        val hander = Handler(Looper.getMainLooper())
        val contentItemId: String = item.contentItemId
        PlayAuthStore.requestPlayAuthCuePoints(hander, contentItemId,
                object : PlayAuthStore.PlayAuthCuePointsCompleteListener {
                    override fun onComplete(cuePoints: List<CuePointsQuery.CuePoint>) {
                        val skipIntroStartCuePoint = cuePoints.firstOrNull { i -> i.name() == "skip_intro_start"}
                        val skipIntroEndCuePoint = cuePoints.firstOrNull { i -> i.name() == "skip_intro_end"}
                        // A missing cue point becomes -1.0. For example, if only skip_intro_start
                        // is present at time 30, the callback gets (30.0, -1.0).
                        val skipIntroStart = skipIntroStartCuePoint?.time()?.toDouble() ?: -1.0
                        val skipIntroEnd = skipIntroEndCuePoint?.time()?.toDouble() ?: -1.0
                        myCallback.onCuePointsReady(skipIntroStart, skipIntroEnd)
                    }

                    override fun onError(code: String, error: String) {
                       // A failure gives the same (-1.0, -1.0) as having no cue points, so the
                       // callback cannot tell the two apart.
                       myCallback.onCuePointsReady(-1.0,-1.0)
                    }
                }
        )
    }
}
