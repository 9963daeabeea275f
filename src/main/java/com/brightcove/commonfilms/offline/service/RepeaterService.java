/*
 * Runs a BundleableRunnable once per start on a private background HandlerThread and chains runs
 * by restarting the service. onStartCommand rebuilds the runnable from the intent extras, starts a
 * fresh worker thread and posts a task delayed by the Companion's repeat period; that task runs
 * the work and calls stopSelf. onDestroy quits the thread and, when workerReady is still true and
 * a runnable exists, starts the service again with the runnable's saved parameters. Each cycle is
 * therefore start, wait, run, stop, restart. workerReady is shared between the posted task and
 * onDestroy, and it is cleared when the runnable returns false or is missing.
 */
package com.brightcove.commonfilms.offline.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.Process;

import com.brightcove.commonfilms.utils.BundleUtils;

import yi.a_2;

/**
 * Runs a {@link BundleableRunnable} on a background handler thread once the repeat period
 * has passed, then stops itself. While the runnable asks to be repeated, the service starts
 * itself again from {@link #onDestroy()}.
 */
public final class RepeaterService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Handler handler;
    private HandlerThread handlerThread;
    private Runnable periodicRunnable;
    private BundleableRunnable runnable;
    /**
     * Set true once a worker thread exists; the posted task clears it to end the chain, and
     * onDestroy reads it to decide whether to start again.
     */
    private boolean workerReady = false;

    public static final RepeaterService.Companion Companion = new RepeaterService.Companion();

    private void startWorkerThread() {
        // An earlier thread is quit before it is replaced, so a second start command does not
        // leave two workers; quitSafely discards messages due in the future, which drops the
        // previous start's delayed task.
        HandlerThread threadPreExisting = this.handlerThread;
        if (threadPreExisting != null) {
            HandlerThread thread = this.handlerThread;
            if(thread != null) {
                thread.quitSafely();
            }
            this.handlerThread = null;
        }
        HandlerThread thread = new HandlerThread(RepeaterService.class.getName(), Process.THREAD_PRIORITY_BACKGROUND);
        this.handlerThread = thread;
        thread.start();

        // getLooper waits until the started thread has its Looper and returns null if the thread
        // is no longer alive; handler then stays null and onStartCommand posts nothing, although
        // workerReady is still set.
        Looper nullableLoopardi = thread.getLooper();
        this.handler = nullableLoopardi != null ? new Handler(nullableLoopardi) : null;
        this.workerReady = true;
    }

    @Override
    public void onDestroy() {
        // Quitting here discards the delayed task if the service is destroyed before the period
        // has elapsed.
        HandlerThread threadPreExisting = this.handlerThread;
        if (threadPreExisting != null) {
            HandlerThread thread = this.handlerThread;
            if(thread != null) {
                thread.quitSafely();
            }
            this.handlerThread = null;
        }
        // Restarts only while the chain is live: workerReady is false after the runnable returned
        // false or was absent, so the service then stays stopped.
        if (this.workerReady) {
            if (this.runnable != null) {
                BundleableRunnable barf = this.runnable;
                if (barf != null) {
                    RepeaterService.Companion.startService(this, barf);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without extras, the previous runnable and worker are left untouched and nothing new is
        // scheduled; START_STICKY asks the system to recreate the service if its process is
        // killed.
        Bundle bundle = (intent != null ? intent.getExtras() : null);
        if (bundle == null) {
            a_2.a.e("RepeaterService empty intent!");
            return START_STICKY;
        } else {
            this.runnable = BundleableRunnable.Companion.createFromBundle(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        }

        startWorkerThread();

        class PeriodicRunnable implements Runnable {
            @Override
            public void run() {
                if(runnable != null) {
                    BundleableRunnable nullableRunnable = runnable;
                    boolean finished = false;
                    if (nullableRunnable != null) {
                        finished = !nullableRunnable.run(RepeaterService.this);
                    }
                    if (finished) {
                        // A false return from run() means the work should not be repeated.
                        workerReady = false;
                    }
                } else {
                    workerReady = false;
                }
                // stopSelf leads to onDestroy, which performs the restart, so the repeat comes
                // from a fresh start command rather than from reposting on this handler.
                RepeaterService.this.stopSelf();
            }

            public PeriodicRunnable() {
            }
        }
        // run the work once the repeat period has passed
        periodicRunnable = (Runnable)(new PeriodicRunnable());
        Handler handler = this.handler;
        if (handler != null && periodicRunnable != null) {
            // With the default 1000 ms period, the work runs about one second after each start, so
            // consecutive runs are at least that far apart plus the restart time.
            handler.postDelayed(periodicRunnable, RepeaterService.Companion.getJOB_REPEAT_PERIOD_MS());
        }
        return START_STICKY;
    }

    public static final class Companion {
        private Companion()
        {
        }

        /**
         * Static, so a value set through the setter applies to every later start in the process;
         * the unit is milliseconds.
         */
        private static long jobRepeatPeriodMs = 1000;

        public final long getJOB_REPEAT_PERIOD_MS()
        {
            return jobRepeatPeriodMs;
        }

        public final void setJOB_REPEAT_PERIOD_MS(long ms)
        {
            jobRepeatPeriodMs = ms;
        }

        public final void startService(Context context, BundleableRunnable runnable)
        {
            // The parameters are serialised before the start attempt so that the same bundle can
            // feed the fallback path.
            Bundle savestate = runnable.saveParamsToBundle(new Bundle());
            try {
                // try to start a service
                Intent intent = new Intent(context, RepeaterService.class);
                intent.putExtras(savestate);
                context.startService(intent);
                return;
            } catch (java.lang.IllegalStateException sb) {
                // fall back to RepeaterServiceImpl when the service can't be started
                try {
                    // startService throws IllegalStateException when the platform refuses a
                    // background start; an IllegalArgumentException from the conversion or the
                    // fallback start is reported, and that run is dropped.
                    PersistableBundle convertedBundle = BundleUtils.bundleToPersistableBundle(savestate);
                    RepeaterServiceImpl.Companion.startService(context, convertedBundle);
                } catch (IllegalArgumentException e) {
                    a_2.a.e("RepeaterService - " + e);
                }
            }
        }
    }
}
