/*
 * Shows the blocking popup used when the app is offline. It inflates the offline_popup
 * data-binding layout and styles its two buttons, then wraps the result in a MaterialDialog that
 * cannot be cancelled. A helper instance wrapping the caller's listener is bound into the layout;
 * its click methods only forward to that listener. Key events go through handleBackKey, which
 * consumes every key. So when displayButtons is false, no key closes the dialog, and the caller
 * must dismiss the Dialog that showPopup returns.
 */
package com.brightcove.commonfilms.offline;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.OfflinePopupBinding;
import com.brightcove.commonfilms.utils.AuthorizationUtil;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.views.FontCache;

/**
 * Helper for the offline popup dialog.
 */

public final class OfflinePopupHelper {

    public static final Companion Companion = new Companion();

    /**
     * Forwards to the listener that was passed to showPopup; the binding holds this instance
     * through setHelper.
     */
    public final void onClickTryAgain() {
        buttonListener.onClickTryAgain();
    }

    public final void onClickMyDownloads() {
        buttonListener.onClickMyDownloads();
    }

    public interface OfflinePopupButtonListener {
        public void onBackPressed();
        public void onClickTryAgain();
        public void onClickMyDownloads();

        /**
         * Holds a static onBackPressed that takes a listener and does nothing.
         */
        final class DefaultImpls {

            public static void onBackPressed(final OfflinePopupButtonListener offlinePopupButtonListener) {
            }

        }
    }

    /**
     * Set once, when the instance is created; only showPopup creates instances, so it is the
     * listener that was passed there.
     */
    private final OfflinePopupButtonListener buttonListener;

    private OfflinePopupHelper(final OfflinePopupButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public static final class Companion
    {
        private Companion() {

        }

        /**
         * Returns the dialog already shown, so the caller keeps it in order to dismiss it later.
         */
        public final Dialog showPopup(final Context context, final OfflinePopupButtonListener listener, final boolean displayButtons) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final OfflinePopupBinding offlinePopupBinding = (OfflinePopupBinding) DataBindingUtil.inflate(inflater,
                    R.layout.offline_popup, null, false);
            offlinePopupBinding.setHelper(new OfflinePopupHelper(listener));
            final String fontName = context.getString(R.string.font_custom_display_bold);
            final FontCache instance = FontCache.Companion.getInstance();
            // Stays null when FontCache has no instance, and both buttons then receive that null
            // typeface.
            Typeface typeface = null;
            if (instance != null) {
                typeface = instance.get(fontName, context);
            }
            final String primaryTitle = context.getString(R.string.dialog_offline_primary_title);
            final int primaryColor = ContextCompat.getColor(context, R.color.neon_green);
            final int primaryTextColor = ContextCompat.getColor(context, R.color.black);
            // The primary button gets a solid neon_green background with black text; the secondary
            // button below gets a transparent fill with a 2-pixel neon_green stroke and white
            // text. Both have corners of radius 5.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(primaryColor);
            gradientDrawable.setCornerRadius(5.0f);
            final Button primaryButton = offlinePopupBinding.primaryButton;
            primaryButton.setBackground(gradientDrawable);
            primaryButton.setText(primaryTitle);
            primaryButton.setTextColor(primaryTextColor);
            primaryButton.setTypeface(typeface);
            final String secondaryTitle = context.getString(R.string.dialog_offline_secondary_title);
            final int secondaryColor = ContextCompat.getColor(context, R.color.transparent);
            final int strokeColor = ContextCompat.getColor(context, R.color.neon_green);
            final int secondaryTextColor = ContextCompat.getColor(context, R.color.white);
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(secondaryColor);
            gradientDrawable.setCornerRadius(5.0f);
            gradientDrawable.setStroke(2, strokeColor);
            final Button secondaryButton = offlinePopupBinding.secondaryButton;
            secondaryButton.setBackground(gradientDrawable);
            secondaryButton.setText(secondaryTitle);
            secondaryButton.setTextColor(secondaryTextColor);
            secondaryButton.setTypeface(typeface);
            // The secondary button takes visibility 4 when the user is not logged in and 0 when
            // logged in.
            int visibility;
            if (!AuthorizationUtil.isLoggedIn()) {
                visibility = 4;
            }
            else {
                visibility = 0;
            }
            secondaryButton.setVisibility(visibility);
            final View root = offlinePopupBinding.getRoot();
            final MaterialDialog.Builder styledBuilder = DialogUtils.getStyledBuilder(context);
            styledBuilder.customView(root, false);
            // With cancelable(false), touching outside the dialog does not close it, and the key
            // listener below takes over key handling.
            styledBuilder.cancelable(false);
            final Dialog dialog = styledBuilder.show();
            // Always returns true, because handleBackKey returns true for every key.
            dialog.setOnKeyListener((final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) -> {
                if(OfflinePopupHelper.Companion.handleBackKey(displayButtons, listener, dialogInterface, keyCode, keyEvent))
                    return true;
                return false;
            });
            return dialog;
        }

        // Consumes every key; the back key closes the popup only when displayButtons is set
        private static final boolean handleBackKey(final boolean displayButtons, final OfflinePopupButtonListener listener, final DialogInterface dialog, final int keyCode, final KeyEvent keyEvent) {
            // Key code 4 with displayButtons set dismisses the dialog before notifying the
            // listener, so onBackPressed runs after the dismissal.
            if (keyCode == 4 && displayButtons) {
                dialog.dismiss();
                listener.onBackPressed();
            }
            return true;
        }
    }

}
