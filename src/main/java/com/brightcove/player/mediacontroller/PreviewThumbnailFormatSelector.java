package com.brightcove.player.mediacontroller;

import com.brightcove.player.captioning.PreviewThumbnailFormat;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * Strategy that selects a {@link PreviewThumbnailFormat}.
 *
 * @see ScreenSizeThumbnailFormatSelector the strategy that uses device screen size
 * to select the most suitable preview thumbnail format.
 */
public interface PreviewThumbnailFormatSelector {

    /**
     * Selects a {@link PreviewThumbnailFormat} from a list ({@code previewThumbnailSources})
     * based on some criteria.
     *
     * @param previewThumbnailSources list of {@link PreviewThumbnailFormat} to select.
     * @return the selected {@link PreviewThumbnailFormat} from the list, if no matched
     * criteria is found the empty {@link PreviewThumbnailFormat} is returned.
     */
    @NonNull
    PreviewThumbnailFormat select(@NonNull List<PreviewThumbnailFormat> previewThumbnailSources);
}
