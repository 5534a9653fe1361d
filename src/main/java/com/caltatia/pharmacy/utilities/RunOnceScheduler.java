package com.caltatia.pharmacy.utilities;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

/**
 * Singleton that runs jobs identified by an integer id. A job whose id has not run yet is posted
 * to a handler; once it has run, its id is recorded and later requests with that id run the job
 * at once in the calling thread.
 * <p/>
 * An optional second Runnable can be given; it is run first, before the job is run or posted.
 */
public class RunOnceScheduler {

    private static final RunOnceScheduler INSTANCE = new RunOnceScheduler();
    private Handler handler;
    private long lastDelay = 0; // cumulative delay
    private Set<Integer> executedIds;

    private RunOnceScheduler() {
        // A Handler with no arguments binds to the looper of the thread that first loads this
        // class. That thread must have a looper.
        handler = new Handler();
        executedIds = new HashSet<>();
    }

    public static RunOnceScheduler getInstance() {
        return INSTANCE;
    }

    public void runOnce(final Runnable runnable, final int jobId) {
        runOnceAfter(runnable, jobId, null);
    }

    public void runOnceAfter(final Runnable runnable, final int jobId, final Runnable init) {
        if (init != null) {
            init.run();
        }
        if (executedIds.contains(jobId)) {
            runnable.run();
        } else {
            // Only the first call for an id is deferred. Several calls before it runs each post
            // their own job.
            handler.postDelayed(() -> runAndRecord(runnable, jobId), lastDelay);
        }
    }

    /**
     * Runs the Runnable and records the job id, so later requests
     * with that id run the job directly.
     *
     * @param runnable The runnable to run
     * @param jobId    The integer id to record
     */
    private void runAndRecord(final Runnable runnable, final int jobId) {
        runnable.run();
        // The id is recorded only after the runnable returns. If the runnable throws, its id stays
        // unrecorded.
        executedIds.add(jobId);
    }
}
