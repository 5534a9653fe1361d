// Stand-in for com.google.firebase:firebase-crashlytics's FirebaseCrashlytics (getInstance, recordException): logs instead of reporting.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // Logs only; Crashlytics sends a non-fatal report.
        Log.w("FirebaseCrashlytics", "recordException", throwable);
    }
}
