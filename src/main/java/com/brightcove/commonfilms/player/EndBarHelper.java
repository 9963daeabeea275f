/*
 * View model for an end-of-video bar that counts down to playing the next episode. setVisible
 * starts a CountDownTimer when the bar becomes visible and cancels it when the bar is hidden. Each
 * tick rebuilds the coloured countdown text and stores the remaining seconds in resumeTimerCount,
 * so a restarted countdown continues from where pauseTimer left it. When the timer finishes or the
 * thumbnail is clicked, the count is reset and a NextVideoEvent for the current item is handed to
 * c_2, preceded by a GoogleAnalyticsEvent or a ResetSleepTimerEvent respectively.
 */
package com.brightcove.commonfilms.player;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.events.NextVideoEvent;
import com.brightcove.commonfilms.events.ResetSleepTimerEvent;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;
import com.brightcove.commonfilms.utils.ThemeUtils;

import java.util.Arrays;

import zd.c_2;

public final class EndBarHelper extends EpisodeListItemViewModel {
    private final String nextEpisodeInLabel;
    private final String secondsLabel;
    private final int accentColor;
    private final EndBarHelper.CancelClickListener cancelClickListener;
    /**
     * Null until the first countdown starts.
     */
    private CountDownTimer countDownTimer;
    private int countdownSeconds;
    private SpannableStringBuilder countDownText;
    private boolean viewVisible;
    /**
     * The number of seconds the next countdown starts from; ticks lower it, and
     * resetResumeCountDownTimer restores the configured value.
     */
    private int resumeTimerCount;
    /**
     * Read once from the admin console config when the class loads, so later config changes are
     * not seen; the value is 0 if no config existed at that time.
     */
    private static final int autoPlayCountdownSeconds;
    public static final EndBarHelper.Companion Companion = new EndBarHelper.Companion();

    public final SpannableStringBuilder getCountDownText() {
        return this.countDownText;
    }

    public final Item getItem() {
        return this.b;
    }

    public final int getResumeTimerCount() {
        return this.resumeTimerCount;
    }

    public final boolean isViewVisible() {
        return this.viewVisible;
    }

    public final void setResumeTimerCount(int count) {
        this.resumeTimerCount = count;
    }

    public EndBarHelper(final Context context, final Item item, CancelClickListener cancelClickListener) {
        super(item, EpisodeListItemViewModel.Companion.getNOT_EPISODE_SELECTOR());
        this.cancelClickListener = cancelClickListener;
        this.resumeTimerCount = autoPlayCountdownSeconds;
        String nextEpisodeIn = context.getString(R.string.next_episode_in);
        this.nextEpisodeInLabel = nextEpisodeIn;
        String seconds = context.getString(R.string.seconds);
        this.secondsLabel = seconds;
        int colorRes;
        if (ThemeUtils.isKidsTheme()) {
            colorRes = R.color.kids_accent_green;
        } else {
            colorRes = R.color.neon_green;
        }

        this.accentColor = ContextCompat.getColor(context, colorRes);
        updateCountDownText(this.resumeTimerCount);
    }

    public final String getNextEpisodeTitle() {
        // With metadata for season 2, episode 5, named Pilot, this yields S2 E5 “Pilot”; without
        // metadata the title is empty.
        return super.b.getMetadata() == null ? "" : "S" + super.b.getMetadata().getSeasonNumber() + " E" + super.b.getMetadata().getEpisodeNumber() + " “" + super.b.getName() + "”";
    }

    public final void startCountDownTimer() {
        // Starts from resumeTimerCount rather than the configured value, so a countdown paused at
        // 4 s restarts with 4 s.
        this.countdownSeconds = this.resumeTimerCount;
        c_2.b().j(GoogleAnalyticsEvent.Companion.playerInteractionEvent("Next Episode Countdown", super.b.getName()));
        // The timer lasts countdownSeconds × 1000 ms and ticks every second.
        this.countDownTimer = (new CountDownTimer((long)this.countdownSeconds * 1000L, 1000L) {
            @Override
            public void onFinish() {
                // The count is reset first, so the next time the bar is shown it starts from the
                // full configured countdown.
                if (EndBarHelper.this.b != null) {
                    resetResumeCountDownTimer();
                    c_2 analyticsBus = c_2.b();
                    analyticsBus.j(GoogleAnalyticsEvent.Companion.playerInteractionEvent("Autoplay Play Next Episode", EndBarHelper.this.b.getName()));
                    c_2 nextVideoBus = c_2.b();
                    Item nextItem = EndBarHelper.this.b;
                    nextVideoBus.j(new NextVideoEvent(nextItem, false, 2, null));
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 4200 ms left gives (4200 + 999) / 1000 = 5, so a second is shown
                // until it has fully elapsed.
                EndBarHelper.this.countdownSeconds = (int) ((millisUntilFinished + 999L) / 1000L);
                EndBarHelper.this.setResumeTimerCount(EndBarHelper.this.countdownSeconds);
                EndBarHelper.this.updateCountDownText(EndBarHelper.this.countdownSeconds);
            }
        }).start();
    }

    private final void updateCountDownText(int seconds) {
        // A negative count leaves the previous text in place.
        if (seconds >= 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(this.nextEpisodeInLabel);
            builder.append(" ");
            String fmt = this.secondsLabel;
            Object[] fmt_args = new Object[]{seconds};
            // secondsLabel is used as the format string, with the count as its single argument.
            String formatted = String.format(fmt, Arrays.copyOf(fmt_args, fmt_args.length));
            builder.append(formatted);
            if (seconds == 1) {
                // For a count of one, the last character of the built text is removed.
                builder.delete(builder.length() - 1, builder.length());
            }

            // Only the part after the leading label, meaning the space and the formatted seconds,
            // gets the accent colour.
            builder.setSpan(new ForegroundColorSpan(this.accentColor), this.nextEpisodeInLabel.length(), builder.length(), 0);
            this.countDownText = builder;
            this.notifyPropertyChanged(31);
        }
    }

    private final void cancelCountDown() {
        if (this.countDownTimer != null) {
            // The count is reset only when a timer exists; unlike pauseTimer, the next countdown
            // then starts from the full configured value.
            resetResumeCountDownTimer();
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }

        }
    }

    public final void onCloseClick(View view) {
        // setVisible(false) cancels the countdown before the listener is notified.
        this.setVisible(false);
        this.cancelClickListener.onCancelClicked();
    }

    public final void onThumbnailClick(View view) {
        // Cancelling first prevents onFinish from also posting a NextVideoEvent for the same item.
        this.cancelCountDown();
        c_2.b().j(new ResetSleepTimerEvent());
        c_2 bus = c_2.b();
        bus.j(new NextVideoEvent(super.b, false, 2, null));
    }

    public final void setItem(Item item) {
        // This only notifies bound properties; a running countdown keeps going, and onFinish will
        // use the new item.
        super.b = item;
        this.notifyPropertyChanged(31);
        this.notifyPropertyChanged(153);
        this.notifyPropertyChanged(88);
        this.notifyPropertyChanged(37);
        this.notifyPropertyChanged(14);
        this.notifyPropertyChanged(155);
        this.notifyPropertyChanged(147);
        this.notifyPropertyChanged(91);
        this.notifyPropertyChanged(144);
        this.notifyPropertyChanged(90);
    }

    public final void setVisible(boolean visible) {
        // Repeated calls with the same value do nothing, so a visible bar never starts a second
        // timer.
        if (visible != this.viewVisible) {
            this.viewVisible = visible;
            if (visible) {
                startCountDownTimer();
            } else {
                cancelCountDown();
            }

            this.notifyPropertyChanged(153);
        }

    }
    public final void pauseTimer() {
        // Stops ticking without touching resumeTimerCount, which keeps the remaining seconds for
        // the next startCountDownTimer.
        if (this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }

        }
    }
    public final void resetResumeCountDownTimer() {
        this.resumeTimerCount = autoPlayCountdownSeconds;
    }
    public interface CancelClickListener {
        void onCancelClicked();
    }

    public static final class Companion {

        private Companion() {

        }
    }


    static {
        AdminConsoleConfigVars instance = AdminConsoleConfigVars.Companion.getInstance();
        autoPlayCountdownSeconds = instance != null ? instance.getPlayerAutoPlayCountdownSeconds() : 0;
    }
}
