package com.brightcove.ssai.controller;

import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.ErrorUtil;

import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only sources with a vmap property are ever chosen.
 */
public class SSAISourceSelector implements SourceSelector {

    @Nullable
    public final Source findSource(@Nullable SourceCollection sources, @NonNull DeliveryType deliveryType, @Nullable String extXVersion) {
        if (sources == null) {
            return null;
        }

        Source suitableSource = null;
        // The version filter applies only to HLS. DASH is always searched with null.
        boolean matchExtXVersion = (extXVersion != null);

        for (Source source : sources.getSources()) {
            Map<String, Object> properties = source.getProperties();

            if (matchExtXVersion && deliveryType == DeliveryType.HLS) {
                Object extXVersionObj = properties.get("ext_x_version");
                // Compared with Object.equals against a String. A property stored as the number 5
                // does not match "5".
                if (extXVersionObj == null || !extXVersionObj.equals(extXVersion)) {
                    continue;
                }
            }

            Object vmap = properties.get("vmap");
            if (vmap != null) {
                // The first vmap source is kept. A later HTTPS vmap source replaces it and ends
                // the scan, even when the first one was HTTPS too.
                if (suitableSource == null) {
                    suitableSource = source;
                } else if (source.getUrl().startsWith("https")) {
                    suitableSource = source; // We have a vmap and it is HTTPS.
                    break;
                }
            }
        }
        return suitableSource;
    }

    /**
     * Look for the best SSAI source, that is a source with a vmap.
     * 1. Prefer DASH over HLS
     * 2. Then prefer HLS with ExtXVersion 5
     * 3. Then HLS with ExtXVersion 4
     * 4. Then any HLS source
     * Within a collection the first vmap source is taken, unless a later one is HTTPS.
     *
     * @param video the video to select a source from
     * @return the selected source
     * @throws NoSourceFoundException if no suitable source exists
     */
    @NonNull
    @Override
    public Source selectSource(@NonNull Video video) throws NoSourceFoundException {
        // Checked despite @NonNull, and turned into IllegalArgumentException.
        if (video == null) {
            throw new IllegalArgumentException(ErrorUtil.getMessage("videoRequired"));
        }
        Map<DeliveryType, SourceCollection> sources = video.getSourceCollections();
        // A null or empty map fails before any search.
        if (sources == null || sources.size() == 0) {
            throw new NoSourceFoundException();
        }
        Source suitableSource = null;
        /* Check #1 */
        suitableSource = findSource(sources.get(DeliveryType.DASH), DeliveryType.DASH, null);
        if (suitableSource == null) {
            /* Check #2 */
            suitableSource = findSource(sources.get(DeliveryType.HLS), DeliveryType.HLS, "5");
            if (suitableSource == null) {
                /* Check #3 */
                suitableSource = findSource(sources.get(DeliveryType.HLS), DeliveryType.HLS, "4");
            }
            // Takes any HLS vmap source, whatever its version.
            if (suitableSource == null) {
                /* Check #4 */
                suitableSource = findSource(sources.get(DeliveryType.HLS), DeliveryType.HLS, null);
            }
        }
        if (suitableSource == null) {
            throw new NoSourceFoundException("No suitable source was found for playback.");
        }
        return suitableSource;
    }
}
