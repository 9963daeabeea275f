/*
 * Loads an image URL into an ImageView with a placeholder. When the view has already been
 * measured, the URL gets w and fit=clip query parameters so the requested width matches the view.
 */
package com.brightcove.commonfilms.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import c4.j_2;

import com.brightcove.commonfilms.R;
import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;

import yi.a_2;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    public final void setImageUrlNoCrop(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {

            Uri uri = null;
            // Width is 0 before layout, so the URL is used unchanged. For example, a width of 540
            // turns .../a.jpg into .../a.jpg?w=540&fit=clip.
            if (imageView.getWidth() > 0) {
                try {
                    uri = Uri.parse(url).buildUpon().appendQueryParameter("w", String.valueOf(imageView.getWidth())).appendQueryParameter("fit", "clip").build();
                } catch (UnsupportedOperationException e) {
                    a_2.a.e("There was a problem appending the size parameter to the URI.");
                }
            } else {
                uri = Uri.parse(url);
            }
            // When appending the parameters failed, uri stays null and the URL passed to the
            // loader becomes null.
            if (uri != null) {
                url = uri.toString();
            } else {
                url = null;
            }
        }
        ((i_2) ((i_2) ((i_2) b_2.t(imageView.getContext()).i(url).e(j_2.c)).h()).T(R.drawable.base_placeholder)).v0(imageView);
    }
}
