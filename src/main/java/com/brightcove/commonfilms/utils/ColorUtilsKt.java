/*
 * Resolves a color resource id to its color int through ContextCompat, either from a Context or
 * from a Fragment's context; the Fragment form throws when the fragment is not attached.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class ColorUtilsKt {
    public static final int getColor(Fragment fragment, @ColorRes int color) {
        return ContextCompat.getColor(fragment.requireContext(), color);
    }

    public static final int getColor(Context context, @ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }
}
