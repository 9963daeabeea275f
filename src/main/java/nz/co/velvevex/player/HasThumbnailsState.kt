/*
 * Reports whether thumbnails exist. It reads the thumbnail document only when the cast-active
 * state is true. When that state is false, it returns false without touching the document.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import com.brightcove.player.mediacontroller.ThumbnailDocument

internal class HasThumbnailsState(
    private val castActiveState: State<Boolean>,
    private val thumbnailState: State<ThumbnailDocument>
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        val hasThumbnails: Boolean
        if (castActiveState.value) {
            val all = thumbnailState.value.getAll()
            hasThumbnails = !all.isEmpty()
        } else {
            hasThumbnails = false
        }
        return hasThumbnails
    }
}
