/*
 * Posts a delayed runnable on a Handler that sets timerTriggered, and callers poll hasTriggered to
 * learn when the sleep time is up. The duration comes from the admin console's sleep-timer
 * minutes. The constructor registers through c_2.b().o so that onEvent can restart the full
 * duration on a ResetSleepTimerEvent. shutdown() unregisters and cancels the runnable. The
 * no-argument Handler uses the constructing thread's Looper, so the runnable runs on that thread.
 */
package com.brightcove.commonfilms.player;

import android.os.Handler;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.events.ResetSleepTimerEvent;

import yi.a_2;

import zd.c_2;

/**
 * Sleep timer helper. Marks the timer as triggered once the configured time is reached.
 */
public final class SleepTimerHelper {
    private boolean timerTriggered;
    private final Handler handler = new Handler();
    private final Runnable timeoutRunnable;
    private long sleepDuration;
    private long sleepStartTime;

    /**
     * @param sleepTime time already spent asleep in millis
     */
    public SleepTimerHelper(long sleepTime) {
        timeoutRunnable = () -> {
            a_2.a.i("Sleep Timer triggered.");
            timerTriggered = true;
        };
        AdminConsoleConfigVars instance = AdminConsoleConfigVars.Companion.getInstance();
        // Missing config or a value of 0 or less leaves sleepDuration at 0. The delay is then
        // -sleepTime, which Handler clamps to 0, so the timer fires as soon as the runnable runs.
        int sleepTimerMinutes = instance != null ? instance.getSleepTimerMinutes() : 0;
        if (sleepTimerMinutes > 0) {
            // 30 minutes gives 1800000 ms. With sleepTime 600000, the first delay is 1200000.
            sleepDuration = sleepTimerMinutes * 1000L * 60L;
        }
        a_2.a.v("The app has already been asleep for %d milliseconds", Long.valueOf(sleepTime));

        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, sleepDuration - sleepTime);
        a_2.a.v("Setting sleep timer with initial duration. New duration is %d milliseconds",
                Long.valueOf(sleepDuration - sleepTime));
        // Backdated by sleepTime so that getCurrentSleepTime includes time already spent. For
        // example, it returns about 600000 right after construction.
        sleepStartTime = System.currentTimeMillis() - sleepTime;

        c_2.b().o(this);
    }

    /**
     * Get current sleep time.
     * @return sleep time in millis
     */
    public final long getCurrentSleepTime() {
        long elapsedTime = System.currentTimeMillis() - sleepStartTime;
        a_2.a.v("Returning current sleep time of %d milliseconds", Long.valueOf(elapsedTime));
        return elapsedTime;
    }

    /**
     * Clears the trigger, re-arms for the full duration and restarts the elapsed count from now.
     */
    public final void onEvent(ResetSleepTimerEvent e) {
        timerTriggered = false;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, sleepDuration);
        a_2.a.v("Resetting sleep timer. New duration is %d milliseconds", Long.valueOf(sleepDuration));
        sleepStartTime = System.currentTimeMillis();
    }

    public final void shutdown() {
        c_2.b().t(this);
        a_2.a.v("Stopping sleep timer on %d", Integer.valueOf(hashCode()));
        handler.removeCallbacks(timeoutRunnable);
    }

    public final boolean hasTriggered() {
        return timerTriggered;
    }
}
