/*
 * A process-wide cache that maps font names to files under assets/fonts and creates Typefaces from
 * them on demand. init must run once with a context before getInstance, which throws otherwise.
 * The constructor scans the fonts folder and registers each file under its base name and its
 * lowercase base name. get resolves a name to a filename, then returns a cached Typeface or
 * creates and caches one. Both maps are static, so their entries are shared by every caller for
 * the life of the process.
 */
package com.brightcove.commonfilms.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public final class FontCache {

    private static FontCache instance;

    /**
     * Keyed by the name passed to get, not by filename, so two aliases of one file each create and
     * cache their own Typeface.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();
    private static final Map<String, String> fontFilenames = new HashMap<>();

    public static final class Companion {
        /**
         * If this throws an exception, call init first.
         */
        public final FontCache getInstance() {
            if (null == instance) {
                throw new IllegalStateException("Must call init with a context first!".toString());
            }
            return instance;
        }

        /**
         * You only need to call this once.
         */
        public final void init(Context context) {
            // Later calls are ignored, so the context from the first call is the one used to scan
            // assets.
            if (null == instance) {
                instance = new FontCache(context);
            }
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    public static final FontCache getInstance() {
        return Companion.getInstance();
    }

    //-------------------------------------------------------------------------------

    /**
     * Private constructor. Gets font names from the assets' fonts folder.
     */
    private FontCache(Context context) {
        String[] files = null;
        final AssetManager am = context.getResources().getAssets();
        try {
            files = am.list("fonts");
        } catch (IOException ex) {
            Timber.Forest.e("Error loading fonts from assets/fonts.");
            // A listing failure is treated as an empty folder, so every later lookup misses unless
            // addFont registers names.
            files = new String[0];
        }

        if (files != null) {
            for (String file : files) {
                // The base name is everything before the last dot, so "Lato-Bold.ttf" is stored
                // under "Lato-Bold" and, on the next line, under "lato-bold".
                final String fontName = file.substring(0, file.lastIndexOf('.'));
                fontFilenames.put(fontName, file);
                fontFilenames.put(fontName.toLowerCase(Locale.getDefault()), file);
            }
        }
    }

    /**
     * Add a font name/filename pair to be used when get is called
     */
    public final void addFont(String name, String fontFilename) {
        // Only the exact name is stored, with no lowercase variant, and it replaces any earlier
        // mapping for that name.
        fontFilenames.put(name, fontFilename);
    }

    public final Typeface get(String fontName, Context context) {
        // The lookup is case-sensitive, so only the exact base name, its all-lowercase form or an
        // addFont name will match.
        final String fontfile = fontFilenames.get(fontName);
        if (null == fontfile) {
            Timber.Forest.e("Couldn't find font " + fontName + ". Maybe you need to call addFont() first?");
            return null;
        }

        Typeface typeface = null;

        if (typefaces.containsKey(fontName)) {
            typeface = typefaces.get(fontName);
        } else {
            // If creation throws, typeface stays null and nothing is cached, so the next call for
            // that name tries again.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontfile);
                typefaces.put(fontName, typeface);
            } catch (RuntimeException ex) {
                // catch RuntimeException: FileNotFound/IO or unsupported format error
            }
        }

        return typeface;
    }
}
