/*
 * Stands in for the Brightcove player SDK's
 * com.brightcove.player.mediacontroller.TimedThumbnailFilter, which no registry here serves.
 */
package com.brightcove.player.mediacontroller;

import java.util.List;

public interface TimedThumbnailFilter {
    List<TimedThumbnail> filter(List<TimedThumbnail> original);
}
