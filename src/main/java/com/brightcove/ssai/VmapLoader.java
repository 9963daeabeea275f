package com.brightcove.ssai;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.BrightcoveSSAI;
import com.brightcove.iab.ssai.TimedTextURL;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.edge.BrightcoveTokenAuthorizer;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.data.source.VMAPHttpDataSource;
import com.brightcove.ssai.data.source.VmapXmlDataSource;
import com.brightcove.ssai.exception.InvalidVMAPException;
import com.brightcove.ssai.exception.NoVMAPSourceFoundException;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.TimelineFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParserException;

/**
 * This class is in charge of configuring {@link Video} objects from VMAP ad data.
 */
public class VmapLoader {

    /**
     * Log tag for every error this class writes.
     */
    public static final String TAG = "i";

    /**
     * Passed with each VMAP request to VMAPHttpDataSource. Both constructors overwrite this
     * initial value.
     */
    public int connectTimeout = 10000;

    public int readTimeout = 10000;

    /**
     * When null, no "givn" query parameter is added to VMAP requests.
     */
    public String givn = null;

    /**
     * A LinkedHashMap keeps insertion order, so parameters are appended to the VMAP URI in the
     * order they were put.
     */
    @NonNull
    public final Map<String, String> queryParameters = new LinkedHashMap<>();

    /**
     * Replaces the video's "captionSources" property with one entry per VMAP timed text URL. The
     * old value is removed first so an earlier VMAP's captions don't survive. When there are no
     * timed text URLs, the property stays absent rather than holding an empty list.
     */
    public final void addCaptionSources(@NonNull Video video, @NonNull VMAP vmap) {
        video.getProperties().remove("captionSources");

        List<Pair<Uri, BrightcoveCaptionFormat>> captionSources = new ArrayList<>();

        List<TimedTextURL> timedTextURLs = null;
        Extensions extensions = vmap.getExtensions();
        if (extensions != null) {
            timedTextURLs = vmap.getExtensions().getTimedTextURLList();
        }

        if (timedTextURLs != null && !timedTextURLs.isEmpty()) {
            for (TimedTextURL timedTextURL : timedTextURLs) {
                Uri captionSourceUri = Uri.parse(timedTextURL.getUrl());
                // Every caption track is built as non-default and without in-band metadata,
                // whatever the VMAP says.
                BrightcoveCaptionFormat captionSourceFormat = BrightcoveCaptionFormat.builder()
                        .language(timedTextURL.getLanguageCode())
                        .isDefault(false)
                        .hasInBandMetadataTrackDispatchType(false)
                        .type(timedTextURL.getType())
                        .build();

                captionSources.add(new Pair<>(captionSourceUri, captionSourceFormat));
            }
        }

        if (!captionSources.isEmpty()) {
            video.getProperties().put("captionSources", captionSources);
        }
    }

    /**
     * Adds its corresponding query parameters to the given pristine URI.
     *
     * @param pristineUri the pristine URI to add the query parameters to.
     * @return a URI with its corresponding query parameters (if any).
     */
    @Keep
    public URI addQueryParameters(@NonNull URI pristineUri) {
        // Goes through the Android Uri builder so each key and value is encoded on append.
        // Existing query parameters stay in place, and a name already present is added again, not
        // replaced.
        Uri.Builder builder = Uri.parse(pristineUri.toString()).buildUpon();
        for (Map.Entry<String, String> param : queryParameters.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return URI.create(builder.toString());
    }

    /**
     * Adds the "givn" query parameter to the given pristine URI.
     *
     * @param pristineUri the pristine URI to add the query parameters to.
     * @return a URI with its corresponding query parameters (if any).
     */
    public URI addGivnParameter(@NonNull URI pristineUri) {
        // The parameter is appended after any query already there. Because loaders call this after
        // addQueryParameters, "givn" always comes last.
        Uri.Builder builder = Uri.parse(pristineUri.toString()).buildUpon();
        if (givn != null) {
            builder.appendQueryParameter("givn", givn);
        }
        return URI.create(builder.toString());
    }

    public VmapLoader(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /**
     * Same values as the field initializers.
     */
    public VmapLoader() {
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
    }

    /**
     * Converts the content length to a long by multiplying by 1000 and rounding down, e.g.
     * "12.3456" becomes 12345. A missing extension or BrightcoveSSAI element gives 0. A
     * BrightcoveSSAI element without a content length throws. Text that is not a number is logged
     * and gives 0. The value is parsed as a float, so digits beyond about seven significant places
     * are lost.
     */
    public final long parseContentLength(@NonNull VMAP vmap) throws InvalidVMAPException {
        Extensions extensions = vmap.getExtensions();
        BrightcoveSSAI brightcoveSSAI = null;
        if (extensions != null) {
            brightcoveSSAI = extensions.getBrightcoveSSAI();
        }
        String contentLength = brightcoveSSAI == null ? "0" : brightcoveSSAI.getContentLength();

        if (contentLength == null) {
            throw new InvalidVMAPException("Invalid Brightcove SSAI VMAP. Unable to find the content length");
        }
        long contentLengthParsed = 0;
        try {
            contentLengthParsed = Double.valueOf(Math.floor(Float.parseFloat(contentLength) * 1000f)).longValue();
        } catch (NumberFormatException e) {
            Log.e(TAG, "Content length was present in the VMAP, but not parseable as a number, returning 0");
        }

        return contentLengthParsed;
    }

    /**
     * Never returns null; a missing extension, BrightcoveSSAI element or content URI all throw
     * InvalidVMAPException.
     */
    @NonNull
    public final String parseContentUri(@NonNull VMAP vmap) throws InvalidVMAPException {
        Extensions extensions = vmap.getExtensions();
        BrightcoveSSAI brightcoveSSAI = null;
        if (extensions != null) {
            brightcoveSSAI = extensions.getBrightcoveSSAI();
        }

        String url = brightcoveSSAI == null ? null : brightcoveSSAI.getContentUri();

        if (url == null) {
            throw new InvalidVMAPException("Invalid Brightcove SSAI VMAP. Unable to find the content URI");
        }

        return url;
    }

    /**
     * Use the provided {@link SourceSelector} to select the source that contains the "vmap" property
     * and fetch it so the provided {@link Video} can be properly configured. The "vmap" property
     * found in the selected source must be a String URI.
     * <p>
     * After the VMAP has been resolved, the video object will be updated and passed to the callback
     * together with the resulting {@link Timeline}.
     *
     * @param video                The video to configure for ad playback using the provided {@link SourceSelector}
     * @param sourceSelector       The source selector to use to select the source that contains the vmap
     *                             uri property.
     * @param resultCallback       The callback that will be notified when the resolution of the ad
     *                             data is complete.
     */
    public void loadVmapFromSource(@NonNull final  Video video, @NonNull SourceSelector sourceSelector, @NonNull final SSAICallback<Pair<SSAIWrapper, Timeline>> resultCallback) {
        try {
            final Source source = sourceSelector.selectSource(video);
            Object vmapProperty = source.getProperties().get("vmap");
            if (vmapProperty == null) {
                throw new NoVMAPSourceFoundException("No VMAP property was found in the Source object");
            }

            // Any object's string form is accepted here. Malformed text throws URISyntaxException,
            // which is passed to resultCallback.
            URI vmapUri = new URI(vmapProperty.toString());

            // Adds the query parameters and givn parameter to the vmap URI before fetching the VMAP.
            vmapUri = addGivnParameter(addQueryParameters(vmapUri));
            // Later steps run inside the HTTP callback, so resultCallback is notified from
            // wherever VMAPHttpDataSource calls back.
            new VMAPHttpDataSource().getVMAP(vmapUri, new SSAICallback<VMAP>() {
                @Override
                public void onSuccess(@NonNull final VMAP vmap) {
                    try {
                        String contentUrl = parseContentUri(vmap);

                        BrightcoveTokenAuthorizer tokenAuthorizer = new BrightcoveTokenAuthorizer();
                        String authorizationToken = tokenAuthorizer.findAuthorizationToken(video);

                        // The source URL is overwritten only when the VMAP points to different
                        // content.
                        if (!contentUrl.equals(source.getUrl())) {
                            source.getProperties().put("url", contentUrl);
                        }

                        // Both duration keys get the same value. parseContentLength runs twice, so
                        // an unparseable length is logged twice.
                        video.getProperties().put("durationLong", parseContentLength(vmap));
                        video.getProperties().put("duration", parseContentLength(vmap));

                        if (authorizationToken != null) {
                            tokenAuthorizer.configure(video, authorizationToken);
                        }

                        new VmapThumbnailAssigner().assignThumbnails(video, vmap);

                        addCaptionSources(video, vmap);

                        SSAIWrapper wrapper = SSAIWrapper.createWithStaticTimeline(vmap, video);
                        Pair<SSAIWrapper, Timeline> wrapperTimelinePair =
                                Pair.create(wrapper, TimelineFactory.create(wrapper));
                        resultCallback.onSuccess(wrapperTimelinePair);
                    } catch (Exception e) {
                        resultCallback.onError(e);
                    }
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                    resultCallback.onError(throwable);
                }
            }, connectTimeout, readTimeout);
        } catch (NoSourceFoundException | URISyntaxException e) {
            resultCallback.onError(e);
        }
    }

    /**
     * Use the provided VMAP as {@link String} to resolve the VMAP.
     *
     * @param vmapXml          The VMAP as XML to be parsed and used to configure a video.
     * @param licenseUrl       The DRM license URL used to configure the returned Video.
     * @param resultCallback   The callback that will be notified when the resolution of the ad data succeeds.
     */
    public void loadVmapFromXml(@NonNull String vmapXml, @Nullable String licenseUrl, @NonNull final SSAICallback<Pair<SSAIWrapper, Timeline>> resultCallback) {
        // Errors here are logged and passed to resultCallback's onError. resultCallback gets
        // nothing at all when parsing yields a null VMAP.
        try {
            VMAP vmap = new VmapXmlDataSource().getVmapXml(vmapXml);
            if (vmap != null) {
                String contentUrl = parseContentUri(vmap);
                Video video = Video.createVideo(contentUrl);
                video.getProperties().put("durationLong", parseContentLength(vmap));
                video.getProperties().put("duration", parseContentLength(vmap));

                // A license URL containing "playready" is rejected. Without a license URL, a
                // content URL containing "cenc" is rejected. Both end up in the generic catch
                // below and are logged and passed to resultCallback.
                if (!TextUtils.isEmpty(licenseUrl)) {
                    if (licenseUrl.contains("playready")) {
                        throw new Exception("Unsupported DRM scheme: Playready");
                    }
                    video.getProperties().put("defaultUrl", licenseUrl);
                } else if (contentUrl.contains("cenc")) {
                    throw new Exception("License URL was null, but the content URL requires a license.");
                }

                BrightcoveTokenAuthorizer tokenAuthorizer = new BrightcoveTokenAuthorizer();
                String authorizationToken = tokenAuthorizer.findAuthorizationToken(video);
                // Set the VMAP to all sources
                Map<?, SourceCollection> collections = video.getSourceCollections();
                for (SourceCollection collection : collections.values()) {
                    for (Source source : collection.getSources()) {
                        // Sources store the parsed VMAP's string form; loadVmapFromUri stores the
                        // request URI instead.
                        source.getProperties().put("vmap", vmap.toString());
                    }
                }

                if (authorizationToken != null) {
                    tokenAuthorizer.configure(video, authorizationToken);
                }

                new VmapThumbnailAssigner().assignThumbnails(video, vmap);
                addCaptionSources(video, vmap);

                SSAIWrapper wrapper = SSAIWrapper.createWithStaticTimeline(vmap, video);
                resultCallback.onSuccess(Pair.create(wrapper, TimelineFactory.create(wrapper)));
            }
        } catch (XmlPullParserException e) {
            Log.e(TAG, "Could not parse VMAP", e);
            resultCallback.onError(e);
        } catch (Exception e) {
            Log.e(TAG, "An unexpected Exception was thrown: " + e);
            resultCallback.onError(e);
        }
    }

    /**
     * Use the provided VMAP URI to fetch the VMAP.
     *
     * @param vmapUri          The URI to fetch the VMAP object from.
     * @param resultCallback   The callback that will be notified when the resolution of the ad data is complete.
     */
    public void loadVmapFromUri(@NonNull URI vmapUri, @NonNull final SSAICallback<Pair<SSAIWrapper, Timeline>> resultCallback) {

        // Keeps the URI without the added parameters, so sources record what the caller passed in.
        final URI vmapUriFinal = vmapUri;
        // Adds the query parameters and givn parameter to the vmap URI before fetching the VMAP.
        vmapUri = addGivnParameter(addQueryParameters(vmapUri));
        new VMAPHttpDataSource().getVMAP(vmapUri, new SSAICallback<VMAP>() {
            @Override
            public void onSuccess(@NonNull final VMAP vmap) {
                try {
                    String contentUrl = parseContentUri(vmap);
                    Video video = Video.createVideo(contentUrl);
                    video.getProperties().put("durationLong", parseContentLength(vmap));
                    video.getProperties().put("duration", parseContentLength(vmap));

                    // Set the original VMAP URI to all sources
                    Map<?, SourceCollection> collections = video.getSourceCollections();
                    for (SourceCollection collection : collections.values()) {
                        for (Source source : collection.getSources()) {
                            source.getProperties().put("vmap", vmapUriFinal.toString());
                        }
                    }

                    new VmapThumbnailAssigner().assignThumbnails(video, vmap);

                    addCaptionSources(video, vmap);
                    SSAIWrapper wrapper = SSAIWrapper.createWithStaticTimeline(vmap, video);
                    Pair<SSAIWrapper, Timeline> wrapperTimelinePair =
                            Pair.create(wrapper, TimelineFactory.create(wrapper));
                    resultCallback.onSuccess(wrapperTimelinePair);
                } catch (Exception e) {
                    resultCallback.onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                resultCallback.onError(throwable);
            }
        }, connectTimeout, readTimeout);
    }

    /**
     * Specifies the givn parameter.
     *
     * @param givn The givn value that will be added to all VMAP requests.
     */
    public void setGivn(String givn) {
        // Passing null stops the parameter from being added to later requests.
        this.givn = givn;
    }

    /**
     * Sets the query parameters added to the URL when doing a VMAP request.
     *
     * @param parameters The key is the name of the query parameter and the value is its
     *                   corresponding value.
     */
    public void setQueryParameters(@NonNull Map<String, String> parameters) {
        // Replaces the whole set instead of merging, so keys not in the new map are dropped.
        queryParameters.clear();
        queryParameters.putAll(parameters);
    }
}
