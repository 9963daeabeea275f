/*
 * Shows a short toast with the given message, starting from either a Fragment or a Context.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class SimpleToast {
    public static final void showToast(Fragment $this$showToast, String message) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while the fragment is attached.
        Context context = $this$showToast.requireContext();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static final void showToast(Context $this$showToast, String message) {
        Toast.makeText($this$showToast, message, Toast.LENGTH_SHORT).show();
    }
}
