/*
 * Shows or hides the soft keyboard for a view through the InputMethodManager obtained from the
 * view's context. Both methods do nothing when that service is unavailable.
 */
package com.brightcove.commonfilms.utils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class KeyboardUtils {
    public static final KeyboardUtils INSTANCE = new KeyboardUtils();

    private KeyboardUtils() {
    }

    public final void hideKeyboard(View v) {
        InputMethodManager imm = ContextCompat.getSystemService(v.getContext(), InputMethodManager.class);
        if (imm != null) {
            // Uses the view's window token, so the view must be attached to a window for the hide
            // to reach it.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public final void showKeyboard(View v) {
        InputMethodManager imm = ContextCompat.getSystemService(v.getContext(), InputMethodManager.class);
        if (imm != null) {
            // The view passed here is the one the keyboard targets, so it normally needs focus for
            // the keyboard to appear.
            imm.showSoftInput(v, 0);
        }
    }
}
