/*
 * Schedules activity.finish on a single daemon thread and cancels the pending task each time
 * onActivity runs, so only the latest five-minute countdown can fire.
 */
package com.cydetia.view.ncgjsd.qc.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Finishes the scan screen after five minutes without a scan. Each onActivity starts the five
 * minutes again; shutdown stops the timer for good.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final ScheduledExecutorService inactivityTimer =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    // A daemon thread never keeps the process alive.
                    thread.setDaemon(true);
                    return thread;
                }
            });
    private final Activity activity;
    private ScheduledFuture<?> inactivityFuture;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        // The timer is armed at construction, so the countdown begins before any scan happens.
        onActivity();
    }

    public void onActivity() {
        cancel();
        inactivityFuture = inactivityTimer.schedule(new Runnable() {
            @Override
            public void run() {
                // finish is called on the timer thread, not on the main thread.
                activity.finish();
            }
        }, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    public void shutdown() {
        // After shutdown the executor rejects new tasks, so a later onActivity throws
        // RejectedExecutionException from schedule.
        cancel();
        inactivityTimer.shutdown();
    }

    private void cancel() {
        if (inactivityFuture != null) {
            // Passing true interrupts the finish task if it is already running.
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }
}
