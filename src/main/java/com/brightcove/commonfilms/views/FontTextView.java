/*
 * A TextView that takes its typeface from a font name in its XML attributes, resolved through
 * FontCache, and enables subpixel text rendering whenever a typeface is set. Without attributes,
 * no font is applied.
 */
package com.brightcove.commonfilms.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brightcove.commonfilms.R;

// to make text that has a custom font, looked up through FontCache.
@SuppressLint("AppCompatCustomView")
public final class FontTextView extends TextView {

    public FontTextView(Context context) {
        super(context);

        applyAttributes(null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(attrs);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);

        // 0x80 is Paint.SUBPIXEL_TEXT_FLAG. ORing it in keeps the flags that are already set. This
        // runs for every setTypeface call, including the one from applyAttributes.
        setPaintFlags(getPaintFlags() | 0x00000080); // SUBPIXEL_TEXT_FLAG
    }

    /**
     * Applies the font named in the view's attributes.
     * @param attrs
     */

    private void applyAttributes(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontTextView);
            // Index 0 is the first attribute of the FontTextView styleable, the font name.
            String fontName = a.getString(0);
            if (null != fontName) {
                Typeface typeface = null;
                // FontCache must be initialised before this view is inflated with a font
                // attribute, because getInstance throws when init has not run.
                final FontCache cache = FontCache.Companion.getInstance();
                if (null != cache) {
                    typeface = cache.get(fontName, getContext());
                }
                // When the font is unknown, get returns null, and TextView treats a null typeface
                // as its default font.
                setTypeface(typeface);
            }

            a.recycle();
        }
    }
}
