/*
 * Drives the skip ad text view through an ad: updateSkipState, called with the current ad and
 * playhead, hides the view for ads without a skip offset, shows a seconds countdown until the skip
 * point, then once switches to focused skip text and arms a click listener. A click emits "skipAd"
 * with the ad's absolute end position and hides the view again. The countdownActive flag is shared
 * state that makes the switch to skip text happen once per countdown.
 */
package com.brightcove.ssai.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Ad;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;

/**
 * Partial view responsible for ad skipping.
 */
public class AdSkipController {

    public final static float UNFOCUSED_SHADOW_RADIUS = 1.5f;
    public final static float FOCUSED_SHADOW_RADIUS = 6.5f;

    public final EventEmitter emitter;

    public final TextView skipView;
    /**
     * True while a countdown is shown; it starts true so the first zero countdown arms the skip
     * text and listener.
     */
    public boolean countdownActive;

    public AdSkipController(@NonNull View parent, @NonNull EventEmitter emitter) {
        this.emitter = emitter;
        skipView = parent.findViewById(R.id.text_ad_skip);
        setSkipFocused(false);
        countdownActive = true;
    }

    /**
     * Focus draws a centred white glow of radius 6.5, unfocus a light grey shadow of radius 1.5
     * shifted left and down; nothing happens when the layout has no skip view.
     */
    public final void setSkipFocused(boolean focus) {
        if (skipView != null) {
            if (focus) {
                skipView.setFocusable(true);
                skipView.requestFocus();
                skipView.setShadowLayer(FOCUSED_SHADOW_RADIUS, 0.0f, 0.0f, Color.WHITE);
                skipView.invalidate();
            } else {
                skipView.clearFocus();
                skipView.setShadowLayer(UNFOCUSED_SHADOW_RADIUS, -1.0f, 1.0f, Color.LTGRAY);
                skipView.invalidate();
            }
        }
    }

    /**
     * Emits the skip request and hides the skip view.
     *
     * @param newPosition final playhead position this view will send to skip the ad
     */
    public final void onSkipClicked(long newPosition, View view) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", newPosition);
        properties.put("seekPositionLong", newPosition);
        emitter.emit("skipAd", properties);
        // Hide the button to not count repeated clicks.
        skipView.setVisibility(View.GONE);
        // Removing the listener as well as hiding means later clicks emit nothing until
        // updateSkipState arms it again.
        skipView.setOnClickListener(null);
    }

    /**
     * Sets the click listener to the skip video button.
     *
     * @param newPosition the position seek to after clicking the skip video button
     */
    public final void setSkipClickListener(long newPosition) {
        skipView.setOnClickListener(v -> onSkipClicked(newPosition, v));
    }


    public final void showSkipText() {
        if (skipView != null) {
            skipView.setText(R.string.skip_text);
            setSkipFocused(true);
        }
    }

    public final void showSkipCountdown(int skipAdCountdown) {
        if (skipView != null) {
            final Resources res = skipView.getContext().getResources();
            final String youCanSkipText = res.getQuantityString(R.plurals.you_can_skip_text, skipAdCountdown, skipAdCountdown);
            skipView.setText(youCanSkipText);
        }
    }

    /**
     * Example: start 10000 ms, offset 5000 ms and playhead 11200 ms leave 3800 ms, truncated to a
     * 3 second countdown; at playhead 14500 the 500 ms left truncates to 0, so the skip text is
     * shown.
     */
    public void updateSkipState(@NonNull Ad<?> ad, long playheadPositionLong) {
        final long adSkipOffset = ad.getSkipOffset();
        // A negative skip offset marks an ad that cannot be skipped.
        if (adSkipOffset >= 0L) {
            skipView.setVisibility(View.VISIBLE);
            // Time in milliseconds to skip the ad.
            final long skippableTime = ad.getAbsoluteStartPosition() + adSkipOffset;
            final int skipAdCountdown = (int) TimeUnit.MILLISECONDS
                    .toSeconds(skippableTime - playheadPositionLong);
            if (skipAdCountdown > 0) {
                countdownActive = true;
                showSkipCountdown(skipAdCountdown);
            } else {
                // Sets focus, text and listener only on the first tick past the skip point; a
                // later positive countdown sets the flag again.
                if (countdownActive) {
                    countdownActive = false;
                    showSkipText();
                    setSkipClickListener(ad.getAbsoluteEndPosition());
                }
            }
        } else {
            skipView.setVisibility(View.GONE);
        }
    }

}
