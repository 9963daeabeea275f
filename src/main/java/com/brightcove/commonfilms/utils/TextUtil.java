/*
 * Wraps text in a SpannableString that applies a font resource or a colour resource across its
 * full length, and trims bracketed parts from rental menu names.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import zg.j_2;

public final class TextUtil {
    public static final SpannableString getTextWithFont(CharSequence $this$getTextWithFont, Context context, int font) {
        // ResourcesCompat.getFont loads the font by resource id before it goes to a
        // CustomTypefaceSpan covering the whole text.
        Typeface font1 = ResourcesCompat.getFont(context, font);
        Typeface typeface = Typeface.create(font1, 0);
        SpannableString spannable = new SpannableString($this$getTextWithFont);
        int spanFlags = 17;
        spannable.setSpan(new CustomTypefaceSpan(typeface), 0, $this$getTextWithFont.length(), spanFlags);
        return spannable;
    }

    public static final String cleanRentalMenuName(String name) {
        // drops any bracketed part of the name
        j_2 bracketRegex = new j_2("\\(.*\\)");
        return bracketRegex.e(name, "");
    }

    public static final SpannableString getTextWithColor(CharSequence $this$getTextWithColor, Context context, int color) {
        SpannableString spannable = new SpannableString($this$getTextWithColor);
        int spanFlags = 17;
        // ContextCompat.getColor resolves the colour resource id to a colour value and throws
        // Resources.NotFoundException for an unknown id.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, $this$getTextWithColor.length(), spanFlags);
        return spannable;
    }
}
