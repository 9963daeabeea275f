package com.brightcove.player.mediacontroller;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * Default implementation of the PreviewLoader that uses Picasso.
 */
public final class DefaultPreviewLoader implements PreviewLoader {

    /**
     * Default number of images that it will attempt to prefetch from the list of provided
     * TimedThumbnails to setThumbnailDocument(ThumbnailDocument) method.
     */
    public static final int DEFAULT_NUMBER_TO_PREFETCH = 50;

    /**
     * Class to create instances of the DefaultPreviewLoader.
     */
    public static final class Builder {

        /**
         * Context used by Picasso to create an instance if no one has been provided via Builder.setPicasso.
         */
        private Context context;

        /**
         * Number of images to be prefetch. Default uses DEFAULT_NUMBER_TO_PREFETCH
         */
        private int numberOfImagesToPrefetch;

        /**
         * Picasso instance, default one is obtained by using the Context.
         */
        private Jc.w_2 picasso;

        /**
         * Minimum Builder so all the values are by default.
         */
        public Builder(Context context) {
            this.context = context;
            // Using default number to prefetch images into Memory.
            numberOfImagesToPrefetch = DEFAULT_NUMBER_TO_PREFETCH;
        }

        /**
         * Creates an instance of the DefaultPreviewLoader using the values provided to the Builder.
         */
        public DefaultPreviewLoader build() {
            if (picasso == null) {
                // A default instance is built from the context only when none was supplied through
                // setPicasso.
                picasso = new Jc.w_2.b_2(context).b();
            }
            return new DefaultPreviewLoader(this);
        }

        /**
         * Sets the number of images to be prefetched from the provided list of TimedThumbnails.
         */
        public Builder setNumberOfImagesToPrefetch(int numberOfImagesToPrefetch) {
            // Not validated. For a non-empty list, zero or a negative value makes
            // selectSublistEvenlyDistributed return an empty list, so nothing is prefetched.
            this.numberOfImagesToPrefetch = numberOfImagesToPrefetch;
            return this;
        }

        /**
         * Sets the Picasso instance that will be used to load the bitmap in the ImageView.
         */
        public Builder setPicasso(Jc.w_2 picasso) {
            this.picasso = picasso;
            return this;
        }
    }

    /**
     * Picasso instance in charge of loading the images asynchronously.
     */
    @NonNull
    private final Jc.w_2 mPicasso;

    /**
     * ThumbnailDocument to use when loadPreview(ThumbnailView, long, long) is invoked.
     */
    @NonNull
    private ThumbnailDocument mThumbnailDocument;

    /**
     * Number of images that it will prefetch from the list provided to the
     * setThumbnailDocument(ThumbnailDocument) method. The prefetch will use by default 50.
     */
    private final int mNumberOfImagesToPrefetch;

    /**
     * Last TimedThumbnail image fetched to prevent load again the same image.
     */
    @NonNull
    private TimedThumbnail mLastTimedThumbnailLoaded;

    /**
     * Private constructor that uses the Builder values to populate the Preview Loader.
     */
    private DefaultPreviewLoader(Builder builder) {
        mPicasso = builder.picasso;
        mThumbnailDocument = ThumbnailDocument.EMPTY;
        mLastTimedThumbnailLoaded = TimedThumbnail.EMPTY;
        mNumberOfImagesToPrefetch = builder.numberOfImagesToPrefetch;
    }

    /**
     * Creates a default instance of the DefaultPreviewLoader.
     */
    public static DefaultPreviewLoader createDefault(Context context) {
        return new Builder(context).build();
    }

    /**
     * Prefetches the image of the given TimedThumbnail unless it is EMPTY.
     */
    private void fetchTimedThumbnail(@NonNull TimedThumbnail timedThumbnail) {
        // EMPTY is detected by identity, not equals().
        if (timedThumbnail != TimedThumbnail.EMPTY) {
            mPicasso.s(timedThumbnail.getThumbnailUri()).i();
        }
    }

    /**
     * Iterates over a specific sublist fetching the images.
     *
     * @param timedThumbnailList sublist of images to fetch.
     */
    private void prefetchInitialImages(@NonNull List<TimedThumbnail> timedThumbnailList) {
        for (TimedThumbnail timedThumbnail : timedThumbnailList) {
            fetchTimedThumbnail(timedThumbnail);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadPreview(@NonNull ThumbnailView thumbnailView, long progress, long maxProgress) {
        Objects.requireNonNull(thumbnailView, "ThumbnailView must not be null");
        // With no document, the image is cleared and the last-loaded marker reset, so the first
        // thumbnail of a later document always loads.
        if (mThumbnailDocument == ThumbnailDocument.EMPTY) {
            mLastTimedThumbnailLoaded = TimedThumbnail.EMPTY;
            thumbnailView.resetImageView();
            return;
        }
        TimedThumbnail timedThumbnail = mThumbnailDocument.get(progress);
        // The identity check skips reloading while the drag stays inside one thumbnail's interval.
        // A progress value matching no interval leaves the previous image shown.
        if (timedThumbnail != TimedThumbnail.EMPTY && timedThumbnail != mLastTimedThumbnailLoaded) {
            mLastTimedThumbnailLoaded = timedThumbnail;
            mPicasso.s(timedThumbnail.getThumbnailUri())
                    .y()
                    .z()
                    .p(thumbnailView.getImageView());
        }
    }

    /**
     * Selects an evenly distributed sub list from a source TimedThumbnail list based on the
     * provided number of items.
     *
     * @param timedThumbnailList source list of all the TimedThumbnails
     * @param numberOfItems      number of items to be selected.
     * @return an evenly distributed sub list.
     */
    @NonNull
    @VisibleForTesting
    public List<TimedThumbnail> selectSublistEvenlyDistributed(@NonNull List<TimedThumbnail> timedThumbnailList, int numberOfItems) {
        Objects.requireNonNull(timedThumbnailList);
        int size = timedThumbnailList.size();
        if (size > numberOfItems) {
            List<TimedThumbnail> selectedList = new ArrayList<>();
            // Example: 120 items and 50 wanted give a ratio of 2.4, so indices 0, 2, 4, 7, 9 and
            // so on are picked. The last is (int)(49 × 2.4) = 117, which stays inside the list.
            float ratio = (float) size / (float) numberOfItems;
            float index = 0F;
            for (int i = 0; i < numberOfItems; i++) {
                selectedList.add(timedThumbnailList.get((int) index));
                index += ratio;
            }
            return selectedList;
        } else {
            // When no reduction is needed, the same list instance is returned, not a copy.
            return timedThumbnailList;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setThumbnailDocument(@NonNull ThumbnailDocument thumbnailDocument) {
        Objects.requireNonNull(thumbnailDocument, "ThumbnailDocument cannot be null");
        mThumbnailDocument = thumbnailDocument;
        // Prefetching starts again every time a document is set, from the document's filtered
        // list.
        List<TimedThumbnail> timedThumbnailList = mThumbnailDocument.getAll();
        List<TimedThumbnail> list = selectSublistEvenlyDistributed(timedThumbnailList, mNumberOfImagesToPrefetch);
        prefetchInitialImages(list);
    }
}
