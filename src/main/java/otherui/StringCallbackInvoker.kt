/*
 * When invoked, reads the episode's contentItemId at that moment and passes the string to the
 * callback.
 */
package otherui

import app.cast.EpisodeTileModel

class StringCallbackInvoker(
    private val callback: Function1<String, Unit>,
    private val episode: EpisodeTileModel
) : Function0<Unit> {

    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() {
        val contentId = episode.contentItemId
        callback(contentId)
    }
}
