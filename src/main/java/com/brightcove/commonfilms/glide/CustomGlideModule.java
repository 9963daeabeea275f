package com.brightcove.commonfilms.glide;

import android.content.Context;

import d.d.a.g_2;
import d.d.a.h_2;

import java.io.InputStream;

/**
 * Used to define {@link CustomLoaderFactory} and let glide pick it.
 *
 */
public class CustomGlideModule implements d.d.a.p.a {

    @Override
    public void a(Context context, h_2 builder) {

    }

    /**
     * String models requested as an InputStream are loaded through CustomLoaderFactory.
     */
    @Override
    public void b(Context context, g_2 glide) {
        // Register our loader for strings
        glide.s(String.class, InputStream.class, new CustomLoaderFactory());
    }
}
