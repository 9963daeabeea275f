/*
 * Shows a modal download-limit popup, at most one at a time, through a static flag.
 * Companion.showPopup sets the flag and creates a controller that holds the listener. It inflates
 * the data-bound layout with the controller attached, styles a primary button and an optional
 * secondary button, and builds the dialog with a dismiss listener. The View-taking click methods
 * call the listener and then dismiss the dialog. The dismiss listener then reports onDismiss and
 * clears the flag, so a later popup can appear.
 */
package com.brightcove.commonfilms.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.DownloadLimitPopupBinding;
import com.brightcove.commonfilms.utils.AuthorizationUtil;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.views.FontCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

import q1.f_2;

public final class DownloadLimitPopupController {
    // Guards against showing more than one popup at a time.
    private static boolean popupShowing;
    /**
     * Set once showPopup finishes building; the click methods null-check it in case a click
     * arrives earlier.
     */
    private f_2 dialog;
    private DownloadLimitPopupControllerListener listener;
    public static final Companion Companion = new Companion(null);

    /**
     * Lets the companion reach the private constructor; the marker is unused and passed as null.
     */
    public DownloadLimitPopupController(DefaultConstructorMarker marker) {
        this();
    }

    public interface DownloadLimitPopupControllerListener {
        void onDismiss(DialogInterface dialog);

        void onPrimaryButtonClick();

        void onSecondaryButtonClick();
    }

    private DownloadLimitPopupController() {
    }

    /**
     * Static entry point; every popup is created through showPopup here.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isVisible() {
            return DownloadLimitPopupController.popupShowing;
        }

        /**
         * Calls the listener before clearing the flag, so a showPopup call made from inside
         * onDismiss still sees popupShowing true and returns without showing.
         */
        private static final void showPopup$dispatchDismiss(DownloadLimitPopupControllerListener listener, DialogInterface dialogInterface) {
            if (listener != null) {
                listener.onDismiss(dialogInterface);
            }
            DownloadLimitPopupController.popupShowing = false;
        }

        private Companion() {
        }

        public final void showPopup(Context context, final DownloadLimitPopupControllerListener listener, boolean allowSecondButton) {
            // A second request while a popup is up is dropped entirely, and its listener is never
            // stored or called.
            if (DownloadLimitPopupController.popupShowing) {
                return;
            }
            // Set before any view work, so isVisible reports true while the dialog is still being
            // built.
            DownloadLimitPopupController.popupShowing = true;
            final DownloadLimitPopupController downloadLimitPopupController = new DownloadLimitPopupController(null);
            downloadLimitPopupController.listener = listener;
            DownloadLimitPopupBinding downloadLimitPopupBinding = (DownloadLimitPopupBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.download_limit_popup, null, false);
            downloadLimitPopupBinding.setController(downloadLimitPopupController);
            String string = context.getString(R.string.font_custom_medium);
            FontCache instance = FontCache.Companion.getInstance();
            // With no FontCache instance the typeface is null and is passed to both buttons as is.
            Typeface typeface = instance != null ? instance.get(string, context) : null;
            String string2 = context.getString(R.string.dialog_download_limit_primary_title);
            int primaryBackgroundColor = ContextCompat.getColor(context, R.color.neon_green);
            int textColor = ContextCompat.getColor(context, R.color.black);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(primaryBackgroundColor);
            gradientDrawable.setCornerRadius(5.0f);
            Button button = downloadLimitPopupBinding.primaryButton;
            button.setBackground(gradientDrawable);
            button.setText(string2);
            button.setTextColor(textColor);
            button.setTypeface(typeface);
            // The secondary button needs both a logged-in user and the caller's permission.
            boolean showSecondaryButton = AuthorizationUtil.isLoggedIn() && allowSecondButton;
            String str = context.getString(R.string.dialog_download_limit_secondary_title);
            int secondaryBackgroundColor = ContextCompat.getColor(context, R.color.white);
            int secondaryStrokeColor = ContextCompat.getColor(context, R.color.almost_black);
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setColor(secondaryBackgroundColor);
            gradientDrawable2.setCornerRadius(5.0f);
            gradientDrawable2.setStroke(2, secondaryStrokeColor);
            Button button2 = downloadLimitPopupBinding.secondaryButton;
            button2.setBackground(gradientDrawable2);
            button2.setText(str);
            button2.setTextColor(textColor);
            button2.setTypeface(typeface);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE; INVISIBLE keeps the button's space, so
            // the layout does not shift when it is hidden.
            button2.setVisibility(showSecondaryButton ? 0 : 4);
            DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    DownloadLimitPopupController.Companion.showPopup$dispatchDismiss(listener, dialogInterface);
                }
            };
            View root = downloadLimitPopupBinding.getRoot();
            f_2.e_2 styledBuilder = DialogUtils.getStyledBuilder(context);
            styledBuilder.f(false);
            styledBuilder.n(root, false);
            // This dismiss listener is the only code shown that resets popupShowing; if the dialog
            // never dismisses, all later showPopup calls return early.
            styledBuilder.o(onDismissListener);
            downloadLimitPopupController.dialog = styledBuilder.I();
        }
    }

    /**
     * The listener runs before dismiss, so its handler executes while the popup is still counted
     * as showing; onDismiss follows.
     */
    public final void onPrimaryButtonClick(View view) {
        DownloadLimitPopupControllerListener downloadLimitPopupControllerListener = this.listener;
        if (downloadLimitPopupControllerListener != null) {
            downloadLimitPopupControllerListener.onPrimaryButtonClick();
        }
        f_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void onSecondaryButtonClick(View view) {
        DownloadLimitPopupControllerListener downloadLimitPopupControllerListener = this.listener;
        if (downloadLimitPopupControllerListener != null) {
            downloadLimitPopupControllerListener.onSecondaryButtonClick();
        }
        f_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Closes without a button callback; the listener still receives onDismiss through the dismiss
     * listener.
     */
    public final void onCloseButtonClick(View view) {
        f_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
