/*
 * A media route button whose remote indicator icons are tinted with the media_route_tint color.
 * The one- and two-argument constructors chain to the three-argument one, which installs the
 * tinted idle icon. setConnected swaps in a connected icon that it builds and tints in the same
 * way.
 */
package com.brightcove.commonfilms.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.brightcove.commonfilms.R;

public final class ColorMediaRouteButton extends MediaRouteButton {

    public ColorMediaRouteButton(Context context) {
        this(context, null);
    }

    public ColorMediaRouteButton(Context context, AttributeSet attrs) {
        // Passing the mediaRouteButtonStyle theme attribute as the default style lets the theme
        // style the button when no explicit style is given.
        this(context, attrs, R.attr.mediaRouteButtonStyle);
    }

    public ColorMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Drawable remoteIndicator = ContextCompat.getDrawable(context, R.drawable.mr_button_dark);
        // Wrapping gives a drawable that DrawableCompat can tint. If the resource lookup returns
        // null, the tint is skipped and null is passed on as the indicator.
        Drawable drawable = remoteIndicator != null ? DrawableCompat.wrap(remoteIndicator) : null;
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.media_route_tint));
        }

        setRemoteIndicatorDrawable(drawable);
    }

    /**
     * Repeats the constructor's load, wrap and tint steps with the connected icon, taking its
     * resources and color from the given context.
     */
    public final void setConnected(Context context) {
        Drawable remoteIndicator = ContextCompat.getDrawable(context, R.drawable.ic_mr_button_connected_30_dark);
        Drawable drawable = remoteIndicator != null ? DrawableCompat.wrap(remoteIndicator) : null;
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.media_route_tint));
        }

        setRemoteIndicatorDrawable(drawable);
    }
}
