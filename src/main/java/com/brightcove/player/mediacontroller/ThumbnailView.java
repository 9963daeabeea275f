package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A wrapper view for the preview thumbnail ImageView.
 * <p>
 * Default thumbnail view layout can be set using this attributes:
 * <p>
 * {
 *      "thumbnail_view_width": dimension the thumbnail view image will measure.
 *      "thumbnail_view_height": dimension the thumbnail view image will measure.
 *      "thumbnail_view_layout_id": the layout the thumbnail view will inflate.
 * }
 * <p>
 * Developers can adjust the style of the used layout or set another file
 * with {@link R.styleable#ThumbnailView_thumbnail_view_layout_id} attribute.
 * The layout must contain an {@link ImageView} with the
 * {@code thumbnail_image_view} id.
 *
 * @see #resetImageView() to reset the image view.
 */
public class ThumbnailView extends FrameLayout {
    /**
     * With 160 dp wide, the defaults are 16:9.
     */
    private static final int DEFAULT_THUMBNAIL_HEIGHT_DP = 90;

    private static final int DEFAULT_THUMBNAIL_WIDTH_DP = 160;

    private int mHeight;

    private int mWidth;

    @NonNull
    private ImageView mImageView;

    /**
     * Instantiates a new ThumbnailView.
     *
     * @param context to be used on ThumbnailView.
     */
    public ThumbnailView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new ThumbnailView.
     *
     * @param context to be used on ThumbnailView.
     * @param attrs the set of attributes to be used on ThumbnailView.
     */
    public ThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new ThumbnailView.
     *
     * @param context to be used on ThumbnailView.
     * @param attrs the set of attributes to be used on ThumbnailView.
     * @param defStyle the style resources to be used by default.
     */
    public ThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Density converts the dp defaults. For example, at 2.0 they become 320x180 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        final int thumbnailDefHeight = dpToPx(scale, DEFAULT_THUMBNAIL_HEIGHT_DP);
        final int thumbnailDefWidth = dpToPx(scale, DEFAULT_THUMBNAIL_WIDTH_DP);
        int resourceId;

        // Look for our attributes in the set..
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ThumbnailView, defStyle, 0);

        // XML or style attributes override the defaults. recycle runs in finally so the TypedArray
        // is released even if a lookup throws.
        try { // Load our attributes, either from the XML or from the style id.
            resourceId = a.getResourceId(R.styleable.ThumbnailView_thumbnail_view_layout_id,
                    R.layout.thumbnail_view);

            mHeight = a.getDimensionPixelSize(R.styleable.ThumbnailView_thumbnail_view_height,
                    thumbnailDefHeight);

            mWidth = a.getDimensionPixelSize(R.styleable.ThumbnailView_thumbnail_view_width,
                    thumbnailDefWidth);
        } finally {
            a.recycle();
        }

        // Inflating with this as the root attaches the layout's children here, and findViewById
        // searches them.
        View view = LayoutInflater.from(context).inflate(resourceId, this);
        mImageView = (ImageView) view.findViewById(R.id.thumbnail_image_view);

        // A custom layout must contain thumbnail_image_view, or construction fails. A view with
        // that id that is not an ImageView fails at the cast above.
        if (mImageView == null) {
            throw new IllegalStateException(
                    "There is no image view in the Thumbnail View");
        }
    }

    /**
     * Converts dp to px to be used by UI framework.
     *
     * @param scale the ratio of logical (dp) to physical (px) pixels.
     * @param dps the dimension metric to be converted.
     * @return pixel equivalent of the dp metric.
     */
    private static int dpToPx(float scale, int dps) {
        // Adding 0.5 rounds positive values to the nearest pixel. For example, 90 * 1.33 = 119.7
        // becomes 120.
        return (int) (dps * scale + 0.5f);
    }

    /**
     * @return {@link ImageView} resource contained in the thumbnailView.
     */
    @NonNull
    public ImageView getImageView() {
        return mImageView;
    }

    /**
     * Gets the thumbnail height in pixels as integer number or
     * default is set to 90dp.
     *
     * @return the height of the thumbnail view image.
     */
    public int getThumbnailHeight() {
        // This is the configured size, not the measured size of the view.
        return mHeight;
    }

    /**
     * Gets the thumbnail width in pixels as integer number or
     * default is set to 160dp.
     *
     * @return the width of the thumbnail view image.
     */
    public int getThumbnailWidth() {
        return mWidth;
    }

    /**
     * Method to reset the image view to have a transparent image.
     */
    public void resetImageView() {
        // A transparent colour clears whatever thumbnail was shown before.
        mImageView.setImageResource(android.R.color.transparent);
    }
}
