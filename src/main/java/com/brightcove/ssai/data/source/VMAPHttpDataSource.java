/*
 * Fetches VMAP markup over HTTP on an AsyncTask, parses it in the background and hands the VMAP or
 * the exception to the callback when the task completes. Each getVMAP call stores its timeouts and
 * callback in the outer fields and then starts a new VMAPFetchTask, which copies them when it is
 * created.
 */
package com.brightcove.ssai.data.source;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.network.HttpService;
import com.brightcove.ssai.tracking.AsyncTaskResult;

import java.net.URI;

import androidx.annotation.NonNull;

public class VMAPHttpDataSource implements VMAPDataSource{

    public int connectTimeout;
    public int readTimeout;
    public SSAICallback<VMAP> callback;

    @Override
    public void getVMAP(@NonNull URI uri,
                        @NonNull SSAICallback<VMAP> callback) {

        // The two-argument overload uses 10000 for both the connect and the read timeout.
        getVMAP(uri, callback, 10000, 10000);
    }

    @Override
    public void getVMAP(@NonNull URI uri,
                        @NonNull SSAICallback<VMAP> callback,
                        int connectTimeout,
                        int readTimeout) {

        // These fields must be set before the task is created: it copies the timeouts and
        // the callback when constructed.
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.callback = callback;
        new VMAPFetchTask().execute(uri);
    }

    @SuppressLint("StaticFieldLeak")
    public class VMAPFetchTask extends AsyncTask<URI, Void, AsyncTaskResult<VMAP, Exception>> {

        /**
         * A later getVMAP call overwrites the outer fields but not these copies, so overlapping
         * fetches each keep their own callback and timeouts.
         */
        private final int taskConnectTimeout = connectTimeout;
        private final int taskReadTimeout = readTimeout;
        private final SSAICallback<VMAP> taskCallback = callback;

        @Override
        public AsyncTaskResult<VMAP, Exception> doInBackground(URI... params) {
            // Exactly one URI is expected; with none or several, no request is made.
            URI uri = params != null && params.length == 1 ? params[0] : null;
            VMAP vmapXml = null;
            Exception error = null;
            if (uri != null) {
                HttpService httpService = new HttpService(taskConnectTimeout, taskReadTimeout);
                try {
                    String vmapXmlUrl = httpService.doGetRequest(uri);
                     // Any exception from the request, construction or parse becomes the error; if
                     // parse throws after the VMAP was built, both are set, and onPostExecute
                     // checks the error first, so onError is called.
                     vmapXml = new VMAP(vmapXmlUrl);
                     vmapXml.parse();
                } catch (Exception e) {
                    error = e;
                }
            }
            return AsyncTaskResult.create(vmapXml, error);
        }

        @Override
        public void onPostExecute(AsyncTaskResult<VMAP, Exception> result) {
            if (result.getError() != null) {
                taskCallback.onError(result.getError());
            } else {
                taskCallback.onSuccess(result.getResult());
            }
        }
    }


}
