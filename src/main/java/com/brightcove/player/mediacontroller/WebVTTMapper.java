package com.brightcove.player.mediacontroller;

import android.net.Uri;

import com.brightcove.player.captioning.BrightcoveClosedCaption;
import com.brightcove.player.model.WebVTTDocument;
import com.brightcove.player.util.Objects;
import com.brightcove.player.util.functional.Function;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Default {@link Function} implementation to map a {@link WebVTTDocument}
 * into a {@link ThumbnailDocument}.
 */
final class WebVTTMapper implements Function<WebVTTDocument, ThumbnailDocument> {

    /**
     * Produces one thumbnail per caption, in caption order; an empty list yields an empty list.
     */
    public static class BrightcoveClosedCaptionListMapper implements Function<List<BrightcoveClosedCaption>, List<TimedThumbnail>> {

        @NonNull
        private final BrightcoveClosedCaptionMapper mBrightcoveClosedCaptionMapper =
                new BrightcoveClosedCaptionMapper();

        @NonNull
        @Override
        public List<TimedThumbnail> apply(@NonNull List<BrightcoveClosedCaption> input) {
            List<TimedThumbnail> timedThumbnails = new ArrayList<>();
            for (BrightcoveClosedCaption caption : input) {
                timedThumbnails.add(mBrightcoveClosedCaptionMapper.apply(caption));
            }
            return timedThumbnails;
        }
    }

    /**
     * The private constructor means only code in this file creates instances.
     */
    public static class BrightcoveClosedCaptionMapper implements Function<BrightcoveClosedCaption, TimedThumbnail> {
        private BrightcoveClosedCaptionMapper() {}

        @NonNull
        @Override
        public TimedThumbnail apply(@NonNull BrightcoveClosedCaption input) {
            // The caption text is taken as the image URI. Uri.parse does not validate it, so bad
            // text surfaces only when the image is loaded.
            final Uri captionUri = Uri.parse(input.getCaption());
            // Begin and end times carry over unchanged as long values.
            return new TimedThumbnail(input.getBeginTimeLong(), input.getEndTimeLong(), captionUri);
        }
    }

    @NonNull
    private final ThumbnailDocumentCreator mThumbnailDocumentCreator;

    @NonNull
    private final BrightcoveClosedCaptionListMapper mBrightcoveClosedCaptionListMapper;

    /**
     * Creates a new {@link WebVTTDocument} mapper use {@link ThumbnailDocumentCreator}
     * to compose a {@link ThumbnailDocument}.
     *
     * @param thumbnailDocumentCreator the document creator to compose a {@link ThumbnailDocument}.
     */
    public WebVTTMapper(@NonNull ThumbnailDocumentCreator thumbnailDocumentCreator) {
        // A null creator is rejected at construction rather than on the first apply.
        mThumbnailDocumentCreator =
                Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        mBrightcoveClosedCaptionListMapper = new BrightcoveClosedCaptionListMapper();
    }

    /**
     * Creates a new {@link ThumbnailDocument} based on a given {@link WebVTTDocument}.
     *
     * @param webVTTDocument to be loaded and converted to a {@link ThumbnailDocument}.
     * @return Instance containing the WEBVTT image relationships.
     */
    @NonNull
    @Override
    public ThumbnailDocument apply(@NonNull WebVTTDocument webVTTDocument) {
        // Captions are converted to timed thumbnails before the creator sees them; the creator
        // decides the final document.
        List<BrightcoveClosedCaption> captions = webVTTDocument.getCaptions();
        List<TimedThumbnail> timedThumbnails = mBrightcoveClosedCaptionListMapper.apply(captions);
        return mThumbnailDocumentCreator.createThumbnailDocument(timedThumbnails);
    }
}
