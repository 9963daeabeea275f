package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.brightcove.player.captioning.PreviewThumbnailFormat;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import androidx.core.math.MathUtils;

/**
 * {@link PreviewThumbnailFormatSelector} that uses device screen size to
 * select the preview thumbnail format.
 */
public class ScreenSizeThumbnailFormatSelector implements PreviewThumbnailFormatSelector {

    /**
     * Creates {@link ScreenSizeThumbnailFormatSelector} which uses device
     * screen size to select the most suitable preview thumbnail format
     * comparisons with a default domain factor of 0.25.
     *
     * @param context the {@link Context} associated with the
     *                {@link android.view.View}.
     * @return {@link ScreenSizeThumbnailFormatSelector} which uses device, when selecting
     * a format.
     */
    public static ScreenSizeThumbnailFormatSelector create(Context context) {
        // Defaults to a quarter of each screen side.
        return create(context, 0.25f);
    }

    /**
     * Creates {@link ScreenSizeThumbnailFormatSelector} which uses device
     * screen size to select the most suitable preview thumbnail format
     * when using the selector.
     *
     * @param context the {@link Context} associated with the
     *                {@link android.view.View}.
     * @param factor the percentage of the screen size to use when comparing formats,
     *               values from 0 to 1. {@code 1} uses the device screen entirely and
     *               when {@code 0} only the very first one is used by the selector. The
     *               factor is applied to both the screen width and height to produce
     *               the max domain value.
     * @return {@link ScreenSizeThumbnailFormatSelector} which uses device, when selecting
     * a format.
     */
    public static ScreenSizeThumbnailFormatSelector create(Context context,
            @androidx.annotation.FloatRange(from = 0.0, to = 1.0) float factor) {

        float safeFactor = MathUtils.clamp(factor, 0.0f, 1.0f);

        // getRealSize reports the full display, including system bars. The fallback system metrics
        // may report a smaller size.
        WindowManager service = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width;
        int height;
        if (service != null) {
            Display display = service.getDefaultDisplay();
            android.graphics.Point point = new android.graphics.Point();
            display.getRealSize(point);
            width = point.x;
            height = point.y;
        } else {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
        }

        return new ScreenSizeThumbnailFormatSelector(width, height, safeFactor);
    }

    private final int mScreenWidth;
    private final int mScreenHeight;
    private final float mFactor;

    /**
     * Creates a {@link ScreenSizeThumbnailFormatSelector}.
     *
     * @param screenWidth the screen width to be considered to compute max domain size.
     * @param screenHeight the screen height to be considered to compute max domain size.
     * @param factor the multiplication factor to decrease or increase the max domain value.
     * usuful to decrease the usable screen area and use an alternative resolution.
     */
    @VisibleForTesting
    public ScreenSizeThumbnailFormatSelector(int screenWidth, int screenHeight, float factor) {
        // Stored as given. Only create passes the factor through MathUtils.clamp first.
        mFactor = factor;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
    }

    @NonNull
    @Override
    public PreviewThumbnailFormat select(@NonNull List<PreviewThumbnailFormat> previewThumbnailSources) {
        PreviewThumbnailFormat result = PreviewThumbnailFormat.EMPTY;

        // Sorts the caller's list in place, smallest area first. The list must therefore be
        // mutable; an unmodifiable list makes Collections.sort throw
        // UnsupportedOperationException.
        Collections.sort(previewThumbnailSources, new SortFormatByImageSize());

        // The factor scales both sides, so the area budget shrinks with its square. For example,
        // 1920x1080 at 0.25 gives 480 * 270 = 129600 pixels.
        long maxWidthAndHeight = (long) (mScreenWidth * mFactor * mScreenHeight * mFactor);

        // An empty list returns EMPTY. Otherwise the smallest format is kept as a fallback even
        // when it exceeds the budget, and the last format within budget wins. For areas 5600,
        // 57600 and 230400 against 129600, the 57600 format is picked.
        for (PreviewThumbnailFormat item : previewThumbnailSources) {
            if (result == PreviewThumbnailFormat.EMPTY) {
                result = item;
            }

            long currentVal = (item.getWidth() * item.getHeight());
            if (currentVal <= maxWidthAndHeight) {
                result = item;
            }
        }

        return result;
    }

    /**
     * Orders by width times height, ascending. Collections.sort is stable, so equal areas keep
     * their input order and the later one wins in select.
     */
    public class SortFormatByImageSize implements Comparator<PreviewThumbnailFormat> {
        private SortFormatByImageSize() {}

        @Override
        public int compare(PreviewThumbnailFormat previewThumbnailFormat,
                PreviewThumbnailFormat previewThumbnailFormat2) {
            return Long.compare((previewThumbnailFormat.getWidth() * previewThumbnailFormat.getHeight()),
                (previewThumbnailFormat2.getWidth() * previewThumbnailFormat2.getHeight()));
        }
    }
}
