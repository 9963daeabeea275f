package com.brightcove.player.mediacontroller;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.captioning.WebVTTParser;
import com.brightcove.player.model.WebVTTDocument;
import com.brightcove.player.util.Objects;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import androidx.annotation.NonNull;

/**
 * Task in charge of asynchronously loading a PreviewThumbnailFormat and return using the Callback provided,
 * the ThumbnailDocument.
 */
final class LoadPreviewThumbnailTask extends AsyncTask<PreviewThumbnailFormat, Void, ThumbnailDocument> {

    public interface Callback {
        /**
         * Indicates that the load of the ThumbnailDocument has finished and is ready to be used.
         */
        void onThumbnailDocumentLoaded(@NonNull ThumbnailDocument thumbnailDocument);
    }

    /**
     * Tag Logger for  the LoadThumbnailTask.
     */
    private static final String TAG = "LoadPreviewThumbnailTask";

    /**
     * Callback that will receive the ThumbnailDocument loaded or error.
     */
    @NonNull
    private final Callback mCallback;

    /**
     * WebVTTMapper instance to in charge of converting from WebVTTDocument to ThumbnailDocument.
     */
    @NonNull
    private final WebVTTMapper webVTTMapper;

    /**
     * Creates the task with the ThumbnailDocumentCreator used to map the loaded WebVTTDocument and
     * the Callback to notify.
     */
    public LoadPreviewThumbnailTask(@NonNull ThumbnailDocumentCreator thumbnailDocumentCreator, @NonNull Callback callback) {
        Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        this.mCallback = Objects.requireNonNull(callback, "Callback cannot be null");
        webVTTMapper = new WebVTTMapper(thumbnailDocumentCreator);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ThumbnailDocument doInBackground(PreviewThumbnailFormat... thumbnailFormats) {
        ThumbnailDocument thumbnailDocument = ThumbnailDocument.EMPTY;
        // Only the first format is read. With none, EMPTY is returned.
        if (thumbnailFormats != null && thumbnailFormats.length > 0) {
            Uri uri = thumbnailFormats[0].getUri();
            HttpURLConnection connection = null;
            try {
                // A string that is not a valid URI throws URISyntaxException, which is caught
                // below.
                URI uriInstance = new URI(uri.toString());
                URL url = uriInstance.toURL();
                // The cast requires an http or https URI. The connection is wrapped by Firebase
                // Performance Monitoring.
                connection = (HttpURLConnection) url.openConnection();
                WebVTTDocument webVTTDocument = WebVTTParser.parse(connection.getInputStream(), "UTF-8");
                thumbnailDocument = webVTTMapper.apply(webVTTDocument);
            } catch (IOException | URISyntaxException | ClassCastException ioException) {
                String message = new StringBuilder().append("Error loading the PreviewThumbnail source:").append(uri).toString();
                Log.w(TAG, message, ioException);
            } finally {
                // Runs on success and failure alike, releasing the connection either way.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return thumbnailDocument;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPostExecute(ThumbnailDocument thumbnailDocument) {
        super.onPostExecute(thumbnailDocument);
        // onPostExecute runs on the main thread, so the callback does too.
        mCallback.onThumbnailDocumentLoaded(thumbnailDocument);
    }
}
