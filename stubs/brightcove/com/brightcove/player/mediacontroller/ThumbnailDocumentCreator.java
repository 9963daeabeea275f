/*
 * Stands in for the Brightcove player SDK's
 * com.brightcove.player.mediacontroller.ThumbnailDocumentCreator, which no registry here serves.
 */
package com.brightcove.player.mediacontroller;

import java.util.List;

public interface ThumbnailDocumentCreator {
    ThumbnailDocument createThumbnailDocument(List<TimedThumbnail> timedThumbnails);
}
