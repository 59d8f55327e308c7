// Stand-in for Crashlytics 1.x (com.crashlytics.android): the kit whose static calls reach its core.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    public void onInitialize(Context context) {
        super.onInitialize(context);
        core.onInitialize(context);
    }

    private static CrashlyticsCore core() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        if (kit == null) {
            Log.w("Crashlytics", "Crashlytics must be initialized by calling Fabric.with(Context) prior to logging.");
            return null;
        }
        return kit.core;
    }

    public static void log(String msg) {
        CrashlyticsCore core = core();
        if (core != null) core.log(msg);
    }

    public static void log(int priority, String tag, String msg) {
        CrashlyticsCore core = core();
        if (core != null) core.log(priority, tag, msg);
    }

    public static void logException(Throwable throwable) {
        CrashlyticsCore core = core();
        if (core != null) core.logException(throwable);
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) { this.core = core; return this; }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
