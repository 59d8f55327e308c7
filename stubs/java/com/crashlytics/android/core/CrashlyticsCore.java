// Stand-in for Crashlytics 1.x (com.crashlytics.android.core): the crash-reporting core; passes
// logs and non-fatal exceptions on to the served Firebase Crashlytics.
package com.crashlytics.android.core;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    private final boolean disabled;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? "CrashlyticsCore" : tag, msg);
        log(msg);
    }

    public void log(String msg) {
        FirebaseCrashlytics crashlytics = firebase();
        if (crashlytics != null) crashlytics.log(msg);
    }

    public void logException(Throwable throwable) {
        FirebaseCrashlytics crashlytics = firebase();
        if (crashlytics != null && throwable != null) crashlytics.recordException(throwable);
    }

    private FirebaseCrashlytics firebase() {
        // Logs and exceptions go to Firebase Crashlytics, not Fabric's, and are dropped when no
        // Firebase app is set up.
        if (disabled || context == null || FirebaseApp.getApps(context).isEmpty()) return null;
        return FirebaseCrashlytics.getInstance();
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean isDisabled) { this.disabled = isDisabled; return this; }

        public CrashlyticsCore build() { return new CrashlyticsCore(disabled); }
    }
}
