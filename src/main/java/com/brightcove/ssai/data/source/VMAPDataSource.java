package com.brightcove.ssai.data.source;

import com.brightcove.iab.vmap.VMAP;

import java.net.URI;

import androidx.annotation.NonNull;

/**
 * Source of parsed VMAP documents. Both overloads return nothing; the parsed document or the
 * failure reaches the caller only through the callback.
 */
public interface VMAPDataSource {

    /**
     * Gets vmap xml markup from source.
     *
     * @param uri called to invoke the async task.
     * @param callback returns success or exception.
     */
    void getVMAP(@NonNull URI uri, @NonNull SSAICallback<VMAP> callback);


    /**
     * This method should be used for fine tuning connect/read time for http request.
     * <br>
     * Gets vmap xml markup from source.
     *
     * @param uri called to invoke the async task.
     * @param callback returns success or exception.
     * @param connectionTimeout sets the connection timeout for url.
     * @param readTimeout sets the read timeout for the url.
     */
    void getVMAP(@NonNull URI uri,
                 @NonNull SSAICallback<VMAP> callback,
                 int connectionTimeout,
                 int readTimeout);
}
