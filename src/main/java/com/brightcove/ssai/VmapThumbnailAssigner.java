package com.brightcove.ssai;

import android.net.Uri;
import android.text.TextUtils;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.ThumbnailURL;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.functional.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;

/**
 * Can capture the VMAP thumbnail URLs and add equivalent {@link PreviewThumbnailFormat} to the
 * {@link Video}.
 */
@SuppressWarnings({"unused"})
public class VmapThumbnailAssigner {

    @NonNull
    private ThumbnailUrlToFormat formatter = new ThumbnailUrlToFormat();

    /**
     * Captures thumbnail URLs and its dimensions from the VMAP and adds {@link PreviewThumbnailFormat}
     * to the {@link Video#getProperties()}
     *
     * @param video    The {@link Video} on which thumbnails will be added.
     * @param vmapData The {@link VMAP} containing thumbnail URL data.
     */
    public void assignThumbnails(@NonNull Video video, @NonNull VMAP vmapData) {
        Objects.requireNonNull(video, "Video cannot be null");
        Objects.requireNonNull(vmapData, "VMAP cannot be null");

        Extensions extensions = vmapData.getExtensions();

        // A missing extension block or list is treated as no thumbnails.
        List<ThumbnailURL> thumbnailUrlList = (extensions != null && extensions.getThumbnailURLList() != null) ?
                extensions.getThumbnailURLList() : Collections.emptyList();
        List<PreviewThumbnailFormat> previewThumbnailSourceList = new ArrayList<>();
        for (ThumbnailURL url : thumbnailUrlList) {
            PreviewThumbnailFormat format = formatter.apply(url);
            // Compared by identity against the sentinel, which is returned for an empty URL.
            if (format != PreviewThumbnailFormat.EMPTY) {
                previewThumbnailSourceList.add(format);
            }
        }

        // Always written, so an empty list replaces any earlier value.
        video.getProperties().put("previewThumbnailSources", previewThumbnailSourceList);
    }

    private static class ThumbnailUrlToFormat implements Function<ThumbnailURL, PreviewThumbnailFormat> {
        @NonNull
        @Override
        public PreviewThumbnailFormat apply(@NonNull ThumbnailURL thumbnailURL) {
            Objects.requireNonNull(thumbnailURL, "ThumbnailURL cannot be null");
            String url = thumbnailURL.getUrl();
            // Covers both null and empty URLs.
            if (TextUtils.isEmpty(url)) {
                return PreviewThumbnailFormat.EMPTY;
            }

            return new PreviewThumbnailFormat(Uri.parse(url),
                    thumbnailURL.getWidth(),
                    thumbnailURL.getHeight(),
                    thumbnailURL.getBandwidth());
        }
    }
}
