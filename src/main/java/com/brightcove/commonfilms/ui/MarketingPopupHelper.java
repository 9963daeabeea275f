/*
 * Shows a non-cancelable marketing dialog whose layout is data-bound to a MarketingPopupHelper
 * that holds the text and the dialog. Companion.showPopup posts the build to the main thread and
 * uses default text when none is given. It stores the shown dialog on the helper so that onClose
 * can post a back-request event and dismiss it.
 */
package com.brightcove.commonfilms.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.MarketingPopupBinding;
import com.brightcove.commonfilms.events.OnBackRequestEvent;
import com.brightcove.commonfilms.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the marketing popup dialog.
 */
public final class MarketingPopupHelper {

    public static final Companion Companion = new Companion();

    private String description;
    private Dialog dialog;

    public static final class Companion {

        private Companion() {
        }

        /**
         * Can be called off the main thread; the dialog is built and shown on the main looper.
         */
        public final void showPopup(Context context, String description) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> buildAndShowPopup(context, description));
        }

        private static final void buildAndShowPopup(Context context, String description) {
            MarketingPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.marketing_popup, null, false);
            MarketingPopupHelper helper = new MarketingPopupHelper();
            // A null or empty description falls back to the string resource.
            helper.setDescription(TextUtils.isEmpty(description) ?
                    context.getString(R.string.marketing_popup_text) : description);
            binding.setHelper(helper);
            // cancelable(false) keeps back presses and outside taps from dismissing it; the
            // helper's onClose is what dismisses it.
            MaterialDialog dialog = DialogUtils.getStyledBuilder(context).customView(binding.getRoot(), false)
                    .cancelable(false).show();
            helper.setDialog(dialog);
        }
    }

    public final void onClose() {
        // The event is posted before dismissal, and even when no dialog was set.
        EventBus.getDefault().post(new OnBackRequestEvent());
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String string) {
        description = string;
    }

    public final void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
