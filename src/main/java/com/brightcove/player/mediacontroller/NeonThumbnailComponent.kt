/*
 * Loads preview thumbnails for a video in two steps. First, loadPreviewThumbnails picks one
 * thumbnail source, downloads it as WebVTT on the IO dispatcher, and maps it into a
 * ThumbnailDocument with the current thumbnailDocumentCreator. Any failure there is logged and
 * gives ThumbnailDocument.EMPTY. Second, loadPreview fetches each thumbnail image through Coil's
 * shared image loader so it is already cached when shown. The creator is mutable and is read on
 * each load, and reset puts back the default.
 */
package com.brightcove.player.mediacontroller

import android.content.Context
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.brightcove.player.captioning.PreviewThumbnailFormat
import com.brightcove.player.captioning.WebVTTParser
import com.brightcove.player.model.Video
import com.brightcove.player.model.WebVTTDocument
import dagger.hilt.android.qualifiers.ApplicationContext
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule
import app.extensions.AppLogger
import java.net.HttpURLConnection
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NeonThumbnailComponent @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:CoroutinesDispatchersModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    private val TAG: String = NeonThumbnailComponent::class.java.simpleName

    /**
     * Chooses which of the video's preview thumbnail sources to fetch; it may return
     * PreviewThumbnailFormat.EMPTY.
     */
    private val previewThumbnailFormatSelector: PreviewThumbnailFormatSelector =
        ScreenSizeThumbnailFormatSelector.create(context)

    /**
     * Replaceable by callers and read fresh by each loadPreviewThumbnails call.
     */
    var thumbnailDocumentCreator: ThumbnailDocumentCreator = DefaultThumbnailDocumentCreator()

    /**
     * Attempt to pre-load the thumbnails so they're ready when the user wants to show a
     * thumbnail.
     * @param thumbnailDocument a thumbnail document whose images are pre-loaded
     */
    suspend fun loadPreview(thumbnailDocument: ThumbnailDocument) = coroutineScope {
        // The result of each request is thrown away; only the loader's caching matters.
        val imageLoader = SingletonImageLoader.get(context)
        for (thumbnail in thumbnailDocument.all) {
            // Each launch is a child of coroutineScope, so loadPreview returns only after every
            // image request has finished.
            launch {
                val request = ImageRequest.Builder(context)
                    .data(thumbnail.thumbnailUri)
                    .build()
                imageLoader.execute(request)
            }
        }
    }

    /**
     * Fetch all preview thumbnails from the network
     * @param video video containing the thumbnail source(s) to use
     * @return a thumbnail document with all thumbnails parsed and ready for use, or
     * ThumbnailDocument.EMPTY
     */
    suspend fun loadPreviewThumbnails(video: Video): ThumbnailDocument {
        val sources = video.previewThumbnailSources
        val selectedFormat = previewThumbnailFormatSelector.select(sources)

        // No usable source, so the network is never touched.
        if (selectedFormat == PreviewThumbnailFormat.EMPTY) {
            return ThumbnailDocument.EMPTY
        }

        return withContext(ioDispatcher) {
            val uri = selectedFormat.uri
            // Declared outside the try so finally can disconnect it; it stays null for non-HTTP
            // connections.
            var conn: HttpURLConnection? = null
            return@withContext try {
                val connection =
                    URI(uri.toString()).toURL().openConnection()
                // Schemes such as file give other URLConnection types, and these produce EMPTY.
                if (connection !is HttpURLConnection) {
                    return@withContext ThumbnailDocument.EMPTY
                }

                conn = connection
                val result: WebVTTDocument = WebVTTParser.parse(
                    connection.inputStream, Charsets.UTF_8.name()
                )

                // A new mapper is built each call, so a creator swapped in before the call is the
                // one used.
                val wvMapper = WebVTTMapper(thumbnailDocumentCreator)
                wvMapper.apply(result)
            } catch (e: Exception) {
                AppLogger.INSTANCE.warn(
                    TAG, "Failed to parse preview thumbnails: $uri"
                )
                ThumbnailDocument.EMPTY
            } finally {
                // Runs on success, on failure and on the early non-HTTP return.
                conn?.disconnect()
            }
        }
    }

    /**
     * Undoes any custom creator assigned through the public property.
     */
    fun reset() {
        this.thumbnailDocumentCreator = DefaultThumbnailDocumentCreator()
    }
}
