/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.controller.HlsSourceSelector,
 * which no registry here serves: it picks a video's first HLS source, preferring https.
 */
package com.brightcove.player.controller;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

public class HlsSourceSelector implements SourceSelector {
    @Override
    public Source selectSource(Video video) throws NoSourceFoundException {
        SourceCollection collection = video.getSourceCollections().get(DeliveryType.HLS);
        Source selected = null;
        if (collection != null) {
            for (Source source : collection.getSources()) {
                if (selected == null || (source.getUrl() != null && source.getUrl().startsWith("https"))) {
                    selected = source;
                }
            }
        }
        if (selected == null) {
            throw new NoSourceFoundException("The video has no HLS source");
        }
        return selected;
    }
}
