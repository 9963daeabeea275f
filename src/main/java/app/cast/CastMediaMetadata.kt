/*
 * Reads episode, thumbnail and title fields from Cast media metadata by key.
 */
package app.cast

import com.google.android.gms.cast.MediaMetadata

@Suppress("NOTHING_TO_INLINE")
@JvmInline
value class CastMediaMetadata(
    val metadata: MediaMetadata,
) {
    /**
     * A title with seasonNumber 2 and episodeNumber 0 still counts as an episode, since either
     * number above zero is enough.
     */
    inline val isEpisode get() = seasonNumber > 0 || episodeNumber > 0

    inline val seasonNumber get() = metadata.getInt("seasonNumber")

    inline val episodeNumber get() = metadata.getInt("episodeNumber")

    inline val thumbnail get() = metadata.getString("thumbnail")

    inline val title get() = metadata.getString(MediaMetadata.KEY_TITLE)
}
