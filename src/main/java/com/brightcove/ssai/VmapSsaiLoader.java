package com.brightcove.ssai;

import android.net.Uri;
import android.util.Pair;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.BrightcoveSSAI;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.edge.BrightcoveTokenAuthorizer;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.VideoUtil;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.data.source.VMAPHttpDataSource;
import com.brightcove.ssai.exception.InvalidVMAPException;
import com.brightcove.ssai.exception.NoVMAPSourceFoundException;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.TimelineFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

/**
 * Loads VMAP based SSAI content and creates a {@link Video}, {@link SSAIWrapper},
 * and a {@link Timeline}.
 * <p>
 * Use this class if you already have local access to a VMAP URL. You can use {@link SourceSelector}
 * to  retrieve the {@link Source} from a {@link Video}. It can also be created independently using
 * a URI object.
 */
@SuppressWarnings({"unused"})
@Deprecated
public class VmapSsaiLoader {
    // Insertion order is kept, so parameters are appended in the order they were set.
    @NonNull
    private final Map<String, String> queryParams = new LinkedHashMap<>();

    /**
     * Creates a new instance of {@link VmapSsaiLoader}.
     */
    public VmapSsaiLoader() {
        // Empty
    }

    /**
     * Loads the {@link Video}, {@link SSAIWrapper}, and {@link Timeline} from a
     * {@link Source} in a {@link Video}.
     * <p>
     * The steps taken are as follows:
     * <ol>
     * <li>Use the selector to retrieve a {@link Source} from the supplied {@link Video}.
     * <li>Check the Source properties map to see if it contains a "vmap" key.
     * <li>Load the VMAP from the URL.
     * <li>Point the {@link Source} to the content URI of the VMAP and configure the authorization token.
     * <li>Create the {@link SSAIWrapper} from the VMAP.
     * <li>Create the {@link Timeline} from the {@link SSAIWrapper}.
     * <li>Pass the results along to the callback.
     * </ol>
     *
     * @param video    The {@link Video} used to create a derived SSAI based {@link Video}.
     * @param selector The {@link SourceSelector} used to select a {@link Source}.
     * @param callback The {@link SSAICallback} used to return the result to the original caller.
     */
    @SuppressWarnings({"WeakerAccess"})
    @Deprecated
    public void loadFromSource(@NonNull final Video video,
                               @NonNull SourceSelector selector,
                               @NonNull final SSAICallback<Pair<SSAIWrapper, Timeline>> callback) {
        try {
            final Source source = selector.selectSource(video);
            Map<String, Object> sourceMap = source.getProperties();
            Object vmap = sourceMap.get("vmap");
            if (vmap == null) {
                throw new NoVMAPSourceFoundException("No VMAP property was found in the Source object");
            }

            // Query parameters are appended before the fetch, and a malformed vmap value is
            // reported through the callback.
            URI vmapUri = withQueryParams(new URI(vmap.toString()));
            VMAPHttpDataSource vmapDataSource = new VMAPHttpDataSource();

            // The result arrives asynchronously, and callback is only invoked from this inner
            // callback.
            vmapDataSource.getVMAP(vmapUri, new SSAICallback<VMAP>() {
                @Override
                public void onSuccess(@NonNull VMAP vmap) {
                    try {
                        // Throws InvalidVMAPException when the VMAP has no content URI, and the
                        // catch below passes it to callback.onError.
                        String contentUri = getContentUri(vmap);

                        BrightcoveTokenAuthorizer authorizer = new BrightcoveTokenAuthorizer();
                        final String token = authorizer.findAuthorizationToken(video);
                        // The selected Source is modified in place, so the caller's video now
                        // points to the content URI.
                        if (!contentUri.equals(source.getUrl())) {
                            source.getProperties().put("url", contentUri);
                        }
                        if (token != null) {
                            // Configured only when a token was found on the video.
                            authorizer.configure(video, token);
                        }

                        new VmapThumbnailAssigner().assignThumbnails(video, vmap);

                        // Done before the wrapper is built from this video.
                        VideoUtil.removeSidecarClosedCaptionSources(video);

                        // The wrapper is built from the already modified video, and the Timeline
                        // is built from the wrapper, so this order is required.
                        SSAIWrapper wrapper = SSAIWrapper.createWithStaticTimeline(vmap, video);
                        Pair<SSAIWrapper, Timeline> tuple = Pair.create(wrapper, TimelineFactory.create(wrapper));

                        callback.onSuccess(tuple);
                    } catch (Exception e) {
                        callback.onError(e);
                    }
                }

                @Override
                public void onError(@NonNull Throwable error) {
                    callback.onError(error);
                }
            });
        } catch (NoSourceFoundException | URISyntaxException error) {
            callback.onError(error);
        }
    }

    /**
     * Fetches the VMAP content and creates a new {@link Video} object. For {@link Source} objects
     * embedded in the {@link Video#getSourceCollections()} property, a <emp>vmap</emp> key is added
     * to the property map. This can be later used by {@link #loadFromSource(Video, SourceSelector, SSAICallback)}
     * if needed.
     *
     * @param vmapUri  A URI pointing to a VMAP source of SSAI content.
     * @param callback The {@link SSAICallback} object which is used to deliver the newly created
     *                 objects to the original caller.
     */
    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public void loadFromUri(@NonNull final URI vmapUri,
                            @NonNull final SSAICallback<Pair<SSAIWrapper, Timeline>> callback) {
        URI uri = withQueryParams(vmapUri);
        VMAPHttpDataSource vmapDataSource = new VMAPHttpDataSource();
        vmapDataSource.getVMAP(uri, new SSAICallback<VMAP>() {
            @Override
            public void onSuccess(@NonNull VMAP vmap) {
                try {
                    Video video = Video.createVideo(getContentUri(vmap));
                    for (SourceCollection collection : video.getSourceCollections().values()) {
                        for (Source source : collection.getSources()) {
                            // The bare vmapUri is stored, not the one with parameters, so a later
                            // loadFromSource appends the current parameters only once.
                            source.getProperties().put("vmap", vmapUri.toString());
                        }
                    }
                    new VmapThumbnailAssigner().assignThumbnails(video, vmap);
                    SSAIWrapper wrapper = SSAIWrapper.createWithStaticTimeline(vmap, video);
                    Pair<SSAIWrapper, Timeline> tuple = Pair.create(wrapper, TimelineFactory.create(wrapper));

                    callback.onSuccess(tuple);
                } catch (Exception e) {
                    callback.onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable error) {
                callback.onError(error);
            }
        });
    }

    @NonNull
    private String getContentUri(@NonNull VMAP vmap) throws InvalidVMAPException {
        String contentUri = null;
        Extensions extensions = vmap.getExtensions();
        BrightcoveSSAI ssai = extensions != null ? extensions.getBrightcoveSSAI() : null;
        if (ssai != null) {
            contentUri = ssai.getContentUri();
        }

        if (contentUri == null) {
            throw new InvalidVMAPException("Invalid Brightcove SSAI VMAP." +
                    "Unable to find the content URI");
        }
        return contentUri;
    }

    /**
     * Adds query parameters to the VMAP URI string. To remove them, you can pass an empty Map
     * to {@code setQueryParams}.
     * <p>
     * NOTE: If you have pre-existing parameters already in the original URI, they will not get
     * replaced. So if you setup "hello=world" and then setup "hello=friends", you will end up with
     * two query parameters with that name.
     *
     * @param queryParams The Map of query parameters to be appended.
     */
    @SuppressWarnings({"WeakerAccess"})
    public void setQueryParams(@NonNull final Map<String, String> queryParams) {
        // The entries are copied, so later changes to the passed map have no effect. An empty map
        // removes all parameters.
        this.queryParams.clear();
        this.queryParams.putAll(queryParams);
    }

    @SuppressWarnings("SameParameterValue")
    @Keep
    public URI withQueryParams(@NonNull URI vmapUri) {
        Uri.Builder uriBuilder = Uri.parse(vmapUri.toString()).buildUpon();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // URI.create throws IllegalArgumentException if the rebuilt string is not a valid URI.
        return URI.create(uriBuilder.toString());
    }
}
