/*
 * Shows one upgrade-to-premium dialog at a time, built from a data-bound layout, and reports
 * button clicks and dismissal to an optional listener. Companion.showPopup(Context) sends users
 * with no current subscription SKU to a separate no-subscription dialog; otherwise it shows this
 * popup. The popup path creates a controller, binds it into the layout, styles both buttons and
 * builds the dialog. A static showing flag is set when the popup starts and cleared in
 * handleDismiss, and while it is set every further showPopup call returns early. Each button
 * handler notifies the listener first and then dismisses the stored dialog.
 */
package com.brightcove.commonfilms.offline;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.databinding.UpgradeToPremiumPopupBinding;
import com.brightcove.commonfilms.ui.customisabledialog.helpers.DownloadsNoSubsDialogHelper;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.views.FontCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

import q1.f_2;

public final class UpgradeToPremiumPopupController {
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so the flag is shared across all controllers. It stays true from the start of
     * showPopup until handleDismiss runs.
     */
    private static boolean showing;
    private f_2 dialog;
    private UpgradeToPremiumPopupControllerListener listener;

    public UpgradeToPremiumPopupController(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final void showPopup(Context context, UpgradeToPremiumPopupControllerListener listener) {
        Companion.showPopup(context, listener);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        private Companion() {
        }

        /**
         * The listener runs before the flag is cleared. If the listener calls showPopup inside
         * onDismiss, that call sees showing still true and returns without showing anything.
         */
        private static void handleDismiss(UpgradeToPremiumPopupControllerListener listener, DialogInterface dialogInterface) {
            if (listener != null) {
                listener.onDismiss(dialogInterface);
            }
            showing = false;
        }

        /**
         * If user has no active subscription, then show the generic no subscription downloads message.
         * If user has active subscription, then show this options popup dialog.
         */
        public void showPopup(Context context) {
            final String currentSubscriptionSku = UserPreferences.INSTANCE.getCurrentSubscriptionSku();
            // A null SKU is taken to mean there is no active subscription.
            if(currentSubscriptionSku == null){
                DownloadsNoSubsDialogHelper.INSTANCE.showDownloadsNoSubsDialog(context);
            }else {
                // No listener is passed, so the buttons only dismiss the dialog.
                showPopup(context, null);
            }
        }

        public void showPopup(final Context context,
                              final UpgradeToPremiumPopupControllerListener listener) {
            // Guard against stacking popups. The flag is set before the layout is built, so a
            // second call made during the build also returns early.
            if (showing) {
                return;
            }
            //noinspection AssignmentToStaticFieldFromInstanceMethod
            showing = true;
            // Each popup gets its own controller, which holds the listener and dialog its click
            // handlers use.
            final UpgradeToPremiumPopupController controller = new UpgradeToPremiumPopupController();
            controller.listener = listener;

            final LayoutInflater inflater = LayoutInflater.from(context);
            final UpgradeToPremiumPopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.upgrade_to_premium_popup, null, false);
            binding.setController(controller);

            final ImageView closeImageView = binding.closeImageView;
            // INVISIBLE hides the close icon but keeps its layout space, unlike GONE.
            closeImageView.setVisibility(View.INVISIBLE);

            {
                Typeface typeface = null;
                {
                    final String font = context.getString(R.string.font_custom_medium);
                    final FontCache fontCache = FontCache.Companion.getInstance();
                    // The typeface stays null when FontCache has no instance, and
                    // setTypeface(null) then leaves the buttons in the default font.
                    typeface = (fontCache != null) ? fontCache.get(font, context) : null;
                }

                // Text colour shared by both buttons
                final int blackColor;
                {
                    final String primaryButtonText = context.getString(R.string.dialog_generic_primary_title);
                    final int neonGreenColor = ContextCompat.getColor(context, R.color.neon_green);
                    blackColor = ContextCompat.getColor(context, R.color.black);
                    {
                        final GradientDrawable background = new GradientDrawable();
                        {
                            background.setColor(neonGreenColor);
                            // GradientDrawable takes the corner radius in pixels, so this is 5px
                            // whatever the screen density.
                            background.setCornerRadius(5f);
                        }
                        {
                            final Button primaryButton = binding.primaryButton;
                            primaryButton.setBackground(background);
                            primaryButton.setText(primaryButtonText);
                            primaryButton.setTextColor(blackColor);
                            primaryButton.setTypeface(typeface);
                        }

                    }

                }


                {
                    final String secondaryButtonText = context.getString(R.string.dialog_upgrade_to_premium_secondary_title);
                    final int whiteColor = ContextCompat.getColor(context, R.color.white);
                    final int almostBlackColor = ContextCompat.getColor(context, R.color.almost_black);
                    {
                        final GradientDrawable background = new GradientDrawable();
                        {
                            background.setColor(whiteColor);
                            background.setCornerRadius(5f);
                            // 2px outline in the almost-black colour around the white secondary
                            // button.
                            background.setStroke(2, almostBlackColor);
                        }
                        {
                            final Button secondaryButton = binding.secondaryButton;
                            secondaryButton.setBackground(background);
                            secondaryButton.setText(secondaryButtonText);
                            secondaryButton.setTextColor(blackColor);
                            secondaryButton.setTypeface(typeface);
                            // The secondary button is fully styled but hidden. INVISIBLE keeps its
                            // space, so the primary button's position does not shift.
                            secondaryButton.setVisibility(View.INVISIBLE);
                        }

                    }

                }

            }

            // handleDismiss is the only place that clears showing. If this listener never runs,
            // every later showPopup call returns early.
            DialogInterface.OnDismissListener dismissListener =
                    dialogInterface -> handleDismiss(listener, dialogInterface);

            final View view = binding.getRoot();
            {
                f_2.e_2 builder = DialogUtils.getStyledBuilder(context);
                builder.f(false);
                builder.n(view,false);
                builder.o(dismissListener);
                // Stored so the click handlers can dismiss it. Until it is set, their null checks
                // skip the dismissal.
                controller.dialog = builder.I();
            }
        }

        /**
         * Reports the shared flag rather than the state of any one dialog.
         */
        public boolean isVisible() {
            return showing;
        }
    }

    public interface UpgradeToPremiumPopupControllerListener {
        void onPrimaryButtonClick();
        void onSecondaryButtonClick();
        void onDismiss(DialogInterface dialogInterface);
    }

    /**
     * The listener hears the click before the dialog is dismissed.
     */
    public void onPrimaryButtonClick(final View view) {
        final UpgradeToPremiumPopupControllerListener listener = this.listener;
        if (listener != null) {
            listener.onPrimaryButtonClick();
        }
        final f_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void onSecondaryButtonClick(final View view) {
        final UpgradeToPremiumPopupControllerListener listener = this.listener;
        if (listener != null) {
            listener.onSecondaryButtonClick();
        }
        final f_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike the other handlers, this one only dismisses, so the listener learns of it only
     * through onDismiss.
     */
    public void onCloseButtonClick(final View view) {
        final f_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Private, so instances are created only through the marker constructor or
     * Companion.showPopup.
     */
    private UpgradeToPremiumPopupController() {

    }

}
