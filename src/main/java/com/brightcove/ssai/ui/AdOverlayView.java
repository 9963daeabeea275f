package com.brightcove.ssai.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Click;
import com.brightcove.ssai.ad.CreativeClicks;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

/**
 * The view rendering the countdown and learn more parts of the ssai ad overlay.
 */
public class AdOverlayView implements AdOverlayConfigListener {

    public final static String TAG = "b";

    public final TextView countdownView;
    public final TextView learnMoreView;
    public final EventEmitter emitter;

    /**
     * countdownView may be null if the layout lacks it, and every method using it checks.
     * learnMoreView is used unchecked, so the layout must contain it before the learn-more methods
     * run.
     */
    public AdOverlayView(@NonNull View parent, @NonNull EventEmitter emitter) {
        Objects.requireNonNull(parent, "Parent View cannot be null");
        this.emitter = Objects.requireNonNull(emitter, "EventEmitter should not be null");
        countdownView = parent.findViewById(R.id.text_ad_countdown);
        learnMoreView = parent.findViewById(R.id.text_ad_learn_more);
    }

    /**
     * Sets whether the learn more text should be visible and enabled.
     *
     * @param learnMoreEnabled whether the learn more text should be visible and enabled
     */
    public void setLearnMoreEnabled(boolean learnMoreEnabled) {
        // GONE frees the layout space; disabling as well keeps the hidden view from handling
        // clicks.
        final int visibility = learnMoreEnabled ? View.VISIBLE : View.GONE;
        learnMoreView.setVisibility(visibility);
        learnMoreView.setEnabled(learnMoreEnabled);
    }

    /**
     * Sets up the click handler of the click through link text view.
     *
     * @param creativeClicks the {@link CreativeClicks} information from the current {@link com.brightcove.ssai.ad.LinearCreative}
     */
    public void setClickThrough(@NonNull CreativeClicks creativeClicks) {
        // Replaces any earlier listener, so only the latest creative's clicks are used.
        learnMoreView.setOnClickListener(view -> openClickThrough(creativeClicks, view));
    }

    public final void openClickThrough(CreativeClicks creativeClicks, View view) {
        final Click clickThrough = creativeClicks.getClickThrough();
        try {
            final Map<String, Object> properties = new HashMap<>();
            properties.put("creativeClicks", creativeClicks);
            // The click event is emitted before the activity launch, so it fires even when no
            // browser can be started.
            emitter.emit("clickLinearCreative", properties);
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(clickThrough.getURI().toString()));
            learnMoreView.getContext().startActivity(intent);
        } catch (Exception e) {
            final String format = "Could not start the browser on URL: %s," +
                    "for <ClickThrough> with identifier '%s'.";
            final String message = String.format(format, clickThrough.getURI(), clickThrough.getId());
            Log.e(TAG, message, e);
        }
    }

    /**
     * Sets a text to indicate that playback is temporarily paused while the next content is being fetched.
     */
    public void showBufferingText() {
        if (countdownView != null) {
            countdownView.setText(R.string.ad_buffering_text);
        }
    }

    public void showNowPlayingText() {
        if (countdownView != null) {
            countdownView.setText(R.string.ad_info_now_text);
        }
    }

    /**
     * Updates the UI part of the view as the current ad break progresses.
     *
     * @param remainingAdBreakDurationInSecs remaining duration of the ad break
     */
    public void showCountdown(int remainingAdBreakDurationInSecs) {
        if (countdownView != null) {
            final Context ctx = countdownView.getContext();
            final Resources res = ctx.getResources();
            // The count both selects the plural form and is formatted into the text.
            final String adInfoVideoBreakDuration = res.getQuantityString(
                    R.plurals.ssai_message_ad_break_duration_countdown,
                    remainingAdBreakDurationInSecs, remainingAdBreakDurationInSecs);
            countdownView.setText(adInfoVideoBreakDuration);
        }
    }

    @Override
    public void onAdOverlayConfigChanged(@NonNull AdOverlayConfig adOverlayConfig) {
        // Does nothing when the layout has no countdown view.
        if (countdownView != null) {
            final int visibility = adOverlayConfig.isRemainingAdBreakDurationEnabled() ? View.VISIBLE : View.GONE;
            countdownView.setVisibility(visibility);
        }
    }
}
