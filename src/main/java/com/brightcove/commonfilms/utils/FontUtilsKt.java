/*
 * Wraps a string in a SpannableStringBuilder whose single span covers the whole text and applies a
 * typeface. The typeface is looked up in FontCache by the name held in the given string resource.
 * If FontCache has no instance, the span is still attached, with a null typeface.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.brightcove.commonfilms.views.FontCache;

public final class FontUtilsKt {
    public static final CharSequence getTextWithFont(String $this$getTextWithFont, int font, Context context) {
        Typeface typeface = null;
        SpannableStringBuilder sb = new SpannableStringBuilder($this$getTextWithFont);
        FontCache instance = FontCache.Companion.getInstance();
        if (instance != null) {
            String string = context.getString(font);
            typeface = instance.get(string, context);
        }
        sb.setSpan(new CustomTypefaceSpan(typeface), 0, sb.length(), 0);
        return sb;
    }
}
